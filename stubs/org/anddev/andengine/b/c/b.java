/*
 * Stand-in for AndEngine's AnimatedSprite under its obfuscated name: steps through its tiles in
 * game time and tells its listener when an animation that plays once is over.
 */
package org.anddev.andengine.b.c;

public class b extends e {

    /** Frame time of the default looping animation (u()). */
    private static final long LOOP_FRAME_MS = 100;

    private long[] mDurations;
    private int mLastTile;
    private boolean mLooping;
    private a mListener;
    private boolean mRunning;
    private int mFrame;
    private float mFrameElapsedMs;

    public b(float x, float y, float width, float height, org.anddev.andengine.opengl.a.b.d region) {
        super(x, y, width, height, region);
    }

    public b(float x, float y, org.anddev.andengine.opengl.a.b.d region) {
        super(x, y, region);
    }

    /**
     * Shows tiles 0 to lastTile, tile i for durations[i] ms; loopCount 0 plays them once and then
     * calls the listener.
     */
    public void a(long[] durations, int lastTile, int loopCount, a listener) {
        this.mDurations = durations.clone();
        this.mLastTile = lastTile;
        // Any nonzero count loops forever here and never calls the listener. AndEngine loops
        // forever only for LOOP_CONTINUOUS (-1).
        this.mLooping = loopCount != 0;
        this.mListener = listener;
        start();
    }

    /** Loops through every tile of the region. */
    public void u() {
        int tiles = ((org.anddev.andengine.opengl.a.b.d) F()).tileCount();
        this.mDurations = new long[tiles];
        java.util.Arrays.fill(this.mDurations, LOOP_FRAME_MS);
        this.mLastTile = tiles - 1;
        this.mLooping = true;
        this.mListener = null;
        start();
    }

    /** isAnimationRunning. */
    public boolean s() {
        return this.mRunning;
    }

    /** stopAnimation. */
    public void t() {
        this.mRunning = false;
    }

    private void start() {
        this.mFrame = 0;
        this.mFrameElapsedMs = 0;
        this.mRunning = true;
        c(0);
    }

    @Override
    protected void onOwnUpdate(float secondsElapsed) {
        if (!this.mRunning) {
            return;
        }
        this.mFrameElapsedMs += secondsElapsed * 1000.0f;
        while (this.mRunning && this.mFrameElapsedMs >= this.mDurations[this.mFrame]) {
            this.mFrameElapsedMs -= this.mDurations[this.mFrame];
            if (this.mFrame < this.mLastTile) {
                this.mFrame++;
                c(this.mFrame);
            } else if (this.mLooping) {
                this.mFrame = 0;
                c(0);
            } else {
                this.mRunning = false;
                if (this.mListener != null) {
                    this.mListener.a(this);
                }
            }
        }
    }
}
