/*
 * Stand-in for AndEngine's Rectangle under its obfuscated name: a coloured box at (0, 0).
 */
package org.anddev.andengine.b.d;

public class b extends org.anddev.andengine.b.e.a {

    public b(float width, float height) {
        super(0.0f, 0.0f, width, height);
    }
}
