/*
 * Stand-in for AndEngine's MusicFactory under its obfuscated name. The game loads its music as
 * sounds, so only the base path is set here.
 */
package org.anddev.andengine.d.a;

/**
 * setAssetBasePath ignores its path here; AndEngine rejects one that is neither empty nor ends in
 * a slash.
 */
public final class b {

    private b() {
    }

    /** setAssetBasePath; no music is made through this factory. */
    public static void a(String assetBasePath) {
    }
}
