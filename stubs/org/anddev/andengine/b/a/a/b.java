/*
 * Stand-in for AndEngine's ColorBackground under its obfuscated name: the clear colour of a scene.
 * Nothing is drawn here, so the colour is not kept.
 */
package org.anddev.andengine.b.a.a;

public class b {

    public b(float red, float green, float blue) {
    }
}
