/*
 * Stand-in for AndEngine's Texture (atlas) under its obfuscated name: "loaded to hardware" is a
 * flag that the TextureManager sets; there is no GPU here.
 */
package org.anddev.andengine.opengl.a;

public class a_2 {

    private boolean mLoaded;

    /**
     * Size is dropped here; AndEngine's Texture throws unless both sides are powers of two.
     */
    public a_2(int width, int height, org.anddev.andengine.opengl.a.d options, byte unused) {
    }

    /** isLoadedToHardware. */
    public boolean b() {
        return this.mLoaded;
    }

    void setLoaded(boolean loaded) {
        this.mLoaded = loaded;
    }
}
