/*
 * Stand-in for AndEngine's BufferObjectManager under its obfuscated name. There are no GPU buffers
 * here, so releasing one does nothing.
 */
package org.anddev.andengine.opengl.e;

public final class b {

    private b() {
    }

    /** Releases the buffer of a region that is about to be dropped. */
    public static void b(org.anddev.andengine.opengl.a.b.a_2 region) {
    }
}
