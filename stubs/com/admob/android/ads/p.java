/*
 * Stand-in for AdMob's ad manager under its obfuscated name (an ad service is not rebuilt): no ad
 * is requested, so the test devices that the game names are not used.
 */
package com.admob.android.ads;

public final class p {

    private p() {
    }

    /** Sets the devices that would get test ads; there are no ads here. */
    public static void a(String[] devices) {
    }
}
