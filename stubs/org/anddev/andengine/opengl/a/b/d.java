/*
 * Stand-in for AndEngine's TiledTextureRegion under its obfuscated name: an image split evenly
 * into columns x rows tiles, with its own current tile.
 */
package org.anddev.andengine.opengl.a.b;

public class d extends a_2 {

    private final int mColumns;
    private final int mRows;
    private int mCurrentTile;

    public d(int width, int height, int columns, int rows) {
        super(width, height);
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

    /** setFlippedVertical(true); nothing is drawn here. */
    public void i() {
    }

    /** setFlippedHorizontal(true); nothing is drawn here. */
    public void h() {
    }

    @Override
    public d clone() {
        d copy = new d(this.mWidth, this.mHeight, this.mColumns, this.mRows);
        copy.mCurrentTile = this.mCurrentTile;
        return copy;
    }
}
