/*
 * Stand-in for AndEngine's MoveModifier under its obfuscated name: moves its entity from
 * (fromX, -400) to (toX, 40) in half a second, eased, and then stays there.
 */
package org.anddev.andengine.b.b;

public class b {

    /**
     * AndEngine takes the duration and both Y values as arguments; here they are fixed.
     */
    private static final float DURATION = 0.5f;
    private static final float FROM_Y = -400.0f;
    private static final float TO_Y = 40.0f;

    private final float mFromX;
    private final float mToX;
    private final org.anddev.andengine.c.a.a.c mEase;
    private float mElapsed;

    public b(float fromX, float toX, org.anddev.andengine.c.a.a.c ease, byte unused) {
        this.mFromX = fromX;
        this.mToX = toX;
        this.mEase = ease;
    }

    /** reset: start from the beginning again. */
    public void b() {
        this.mElapsed = 0.0f;
    }

    public void onUpdateFrame(org.anddev.andengine.b.Entity entity, float secondsElapsed) {
        this.mElapsed = Math.min(DURATION, this.mElapsed + secondsElapsed);
        float share = this.mEase.ease(this.mElapsed / DURATION);
        entity.c(this.mFromX + (this.mToX - this.mFromX) * share, FROM_Y + (TO_Y - FROM_Y) * share);
    }
}
