/*
 * Stand-in for one of AndEngine's ease functions under its obfuscated name: eases out (fast start,
 * slow end).
 */
package org.anddev.andengine.c.a.a;

public class c {

    private static final c INSTANCE = new c();

    /** getInstance. */
    public static c a() {
        return INSTANCE;
    }

    /** The eased share (0 to 1) of a move at a share of its time. */
    public float ease(float share) {
        return 1.0f - (1.0f - share) * (1.0f - share);
    }
}
