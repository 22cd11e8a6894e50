/*
 * Stand-in for AndEngine's BaseTextureRegion under its obfuscated name: a rectangle of an atlas,
 * with the size in pixels of the image it holds.
 */
package org.anddev.andengine.opengl.a.b;

public abstract class a_2 implements Cloneable {

    protected final int mWidth;
    protected final int mHeight;

    protected a_2(int width, int height) {
        this.mWidth = width;
        this.mHeight = height;
    }

    public int heightInPixels() {
        return this.mHeight;
    }

    @Override
    public abstract a_2 clone();
}
