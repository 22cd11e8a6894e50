/*
 * Stand-in for AndEngine's TouchEvent under its obfuscated name: an action (0 down, 1 up, 2 move,
 * as MotionEvent numbers them) at a point.
 */
package org.anddev.andengine.e.a;

public class a_2 {

    private final int mAction;
    private final float mX;
    private final float mY;

    public a_2(int action, float x, float y) {
        this.mAction = action;
        this.mX = x;
        this.mY = y;
    }

    /** getAction. */
    public int e() {
        return this.mAction;
    }

    /** getX. */
    public float b() {
        return this.mX;
    }

    /** getY. */
    public float c() {
        return this.mY;
    }

    /** isActionUp. */
    public boolean g() {
        return this.mAction == 1;
    }
}
