/*
 * Stand-in for AndEngine's Font under its obfuscated name: a typeface at a size. Nothing is drawn.
 */
package org.anddev.andengine.opengl.d;

public class e {

    public e(org.anddev.andengine.opengl.a.a_2 texture, android.graphics.Typeface typeface, float size) {
    }
}
