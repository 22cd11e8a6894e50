/*
 * Stand-in for AndEngine's TiledSprite under its obfuscated name: shows one tile of a tiled region.
 */
package org.anddev.andengine.b.c;

public class e extends org.anddev.andengine.b.e.a {

    private final org.anddev.andengine.opengl.a.b.d mRegion;

    /** A sprite the size of one tile. */
    public e(float x, float y, org.anddev.andengine.opengl.a.b.d region) {
        this(x, y, region.p(), region.q(), region);
    }

    public e(float x, float y, float width, float height, org.anddev.andengine.opengl.a.b.d region) {
        super(x, y, width, height);
        this.mRegion = region;
    }

    /** setCurrentTileIndex. */
    public void c(int tileIndex) {
        this.mRegion.setCurrentTile(tileIndex);
    }

    /** getCurrentTileIndex. */
    public int w() {
        return this.mRegion.currentTile();
    }

    /** The sprite's texture region. */
    public org.anddev.andengine.opengl.a.b.a_2 F() {
        return this.mRegion;
    }
}
