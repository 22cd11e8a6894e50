/*
 * Stand-in for AndEngine's TextureRegionFactory under its obfuscated name: reads the real size in
 * pixels of a PNG asset for the region; a missing or unreadable image is logged as an error.
 */
package org.anddev.andengine.opengl.a.b;

import android.content.Context;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

public final class c {

    private c() {
    }

    /** createFromAsset. */
    public static b a(org.anddev.andengine.opengl.a.a_2 texture, Context context, String assetPath, int x, int y) {
        // Texture, x and y go unused here; AndEngine places the image on the texture at (x, y).
        int[] size = readSize(context, assetPath);
        return new b(size[0], size[1]);
    }

    /** createTiledFromAsset. */
    public static d a(org.anddev.andengine.opengl.a.a_2 texture, Context context, String assetPath, int x, int y,
            int tileColumns, int tileRows) {
        int[] size = readSize(context, assetPath);
        return new d(size[0], size[1], tileColumns, tileRows);
    }

    /** Width and height from the PNG header (bytes 16 to 23). */
    private static int[] readSize(Context context, String assetPath) {
        try (InputStream in = context.getAssets().open(assetPath)) {
            DataInputStream data = new DataInputStream(in);
            data.skipBytes(16);
            return new int[] {data.readInt(), data.readInt()};
        } catch (IOException e) {
            org.anddev.andengine.c.b_2.b("Failed loading image " + assetPath, e);
            return new int[] {0, 0};
        }
    }
}
