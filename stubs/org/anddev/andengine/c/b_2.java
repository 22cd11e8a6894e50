/*
 * Stand-in for AndEngine's Debug under its obfuscated name: errors go to android.util.Log.
 */
package org.anddev.andengine.c;

import android.util.Log;

public final class b_2 {

    private static final String TAG = "AndEngine";

    private b_2() {
    }

    /** Logs an error. */
    public static void a(Throwable throwable) {
        Log.e(TAG, "", throwable);
    }

    /** Logs an error with a message. */
    public static void b(String message, Throwable throwable) {
        Log.e(TAG, message, throwable);
    }
}
