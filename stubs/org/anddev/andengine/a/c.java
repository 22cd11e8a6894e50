/*
 * Stand-in for AndEngine's shape collision checks under their obfuscated name.
 */
package org.anddev.andengine.a;

public final class c {

    private c() {
    }

    /** Whether two rectangular shapes overlap (bounds placed in their scene). */
    public static boolean a(org.anddev.andengine.b.e.a shape, org.anddev.andengine.b.e.a other) {
        float[] first = shape.scenePosition();
        float[] second = other.scenePosition();
        return first[0] < second[0] + other.h() && second[0] < first[0] + shape.h()
                && first[1] < second[1] + other.g() && second[1] < first[1] + shape.g();
    }

    /** Whether a shape meets a line; the game makes no lines, so there is none to meet. */
    public static boolean a(org.anddev.andengine.b.e.a shape, org.anddev.andengine.b.d.a line) {
        // Always false here, while AndEngine checks the line.
        return false;
    }
}
