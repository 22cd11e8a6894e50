/*
 * Stand-in for AndEngine's FontFactory under its obfuscated name. The game makes its fonts from
 * typefaces, so only the base path is set here.
 */
package org.anddev.andengine.opengl.d;

/**
 * setAssetBasePath ignores its path here; AndEngine rejects one that is neither empty nor ends in
 * a slash.
 */
public final class b {

    private b() {
    }

    /** setAssetBasePath; no font file is read. */
    public static void a(String assetBasePath) {
    }
}
