/*
 * Stand-in for AndEngine's Sprite under its obfuscated name: a shape showing one texture region.
 */
package org.anddev.andengine.b.c;

public class c extends org.anddev.andengine.b.e.a {

    /** A sprite the size of its region. */
    public c(float x, float y, org.anddev.andengine.opengl.a.b.b region) {
        this(x, y, region.b(), region.heightInPixels(), region);
    }

    public c(float x, float y, float width, float height, org.anddev.andengine.opengl.a.b.b region) {
        // Region dropped, unlike AndEngine.
        super(x, y, width, height);
    }
}
