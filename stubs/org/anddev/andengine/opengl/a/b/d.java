/*
 * Stand-in for AndEngine's TiledTextureRegion under its obfuscated name: an image split evenly
 * into columns x rows tiles, with its own current tile and flips.
 */
package org.anddev.andengine.opengl.a.b;

public class d extends a_2 {

    private final int mColumns;
    private final int mRows;
    private int mCurrentTile;
    private boolean mFlippedVertical;
    private boolean mFlippedHorizontal;

    public d(org.anddev.andengine.opengl.a.a_2 texture, int width, int height, int columns, int rows) {
        super(texture, width, height);
        this.mColumns = columns;
        this.mRows = rows;
    }

    /** getTileWidth. */
    public int p() {
        return this.mWidth / this.mColumns;
    }

    /** getTileHeight. */
    public int q() {
        return this.mHeight / this.mRows;
    }

    public int tileCount() {
        return this.mColumns * this.mRows;
    }

    public int currentTile() {
        return this.mCurrentTile;
    }

    public void setCurrentTile(int tile) {
        this.mCurrentTile = tile;
    }

    /** setFlippedVertical(true). */
    public void i() {
        this.mFlippedVertical = true;
    }

    /** setFlippedHorizontal(true). */
    public void h() {
        this.mFlippedHorizontal = true;
    }

    @Override
    public d clone() {
        d copy = new d(this.mTexture, this.mWidth, this.mHeight, this.mColumns, this.mRows);
        copy.mCurrentTile = this.mCurrentTile;
        copy.mFlippedVertical = this.mFlippedVertical;
        copy.mFlippedHorizontal = this.mFlippedHorizontal;
        return copy;
    }
}
