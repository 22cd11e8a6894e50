/*
 * Stand-in for AndEngine's SoundFactory under its obfuscated name: opens the sound asset (so a
 * missing file fails as the callers expect) and returns a Sound.
 */
package org.anddev.andengine.d.b;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

public final class a {

    private static String sAssetBasePath = "";

    private a() {
    }

    /** setAssetBasePath. */
    public static void a(String assetBasePath) {
        // No check here; AndEngine rejects a path that is neither empty nor ends in a slash.
        sAssetBasePath = assetBasePath;
    }

    /** createSoundFromAsset. */
    public static c a(SoundManager soundManager, Context context, String fileName) throws IOException {
        InputStream in = context.getAssets().open(sAssetBasePath + fileName);
        in.close();
        return new c();
    }
}
