/*
 * Stand-in for AndEngine's TextureRegion under its obfuscated name.
 */
package org.anddev.andengine.opengl.a.b;

public class b extends a_2 {

    public b(int width, int height) {
        super(width, height);
    }

    /** getWidth, in pixels. */
    public int b() {
        return this.mWidth;
    }

    @Override
    public b clone() {
        return new b(this.mWidth, this.mHeight);
    }
}
