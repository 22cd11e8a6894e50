/*
 * Stand-in for the Flurry analytics agent under its obfuscated name: an event is written to the
 * log and nothing is sent.
 */
package com.flurry.android;

import android.util.Log;

import java.util.Map;

public final class u {

    private u() {
    }

    /** Logs an analytics event with its parameters. */
    public static void a(String eventId, Map params) {
        Log.i("Flurry", eventId + " " + params);
    }
}
