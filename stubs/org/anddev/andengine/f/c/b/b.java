/*
 * Stand-in for AndEngine's TimerHandler under its obfuscated name: calls its callback once after
 * its seconds of game time, and again after each reset (l()).
 */
package org.anddev.andengine.f.c.b;

public class b implements org.anddev.andengine.f.c.a_2 {

    private float mSeconds;
    private final a mCallback;
    private float mElapsed;
    private boolean mFired;

    public b(float seconds, a callback, byte unused) {
        this.mSeconds = seconds;
        this.mCallback = callback;
    }

    /** setTimerSeconds. */
    public void a(float seconds) {
        this.mSeconds = seconds;
    }

    @Override
    public void b(float secondsElapsed) {
        if (!this.mFired) {
            this.mElapsed += secondsElapsed;
            if (this.mElapsed >= this.mSeconds) {
                this.mFired = true;
                this.mCallback.a(this);
            }
        }
    }

    /** Starts the count again from zero. */
    @Override
    public void l() {
        this.mElapsed = 0.0f;
        this.mFired = false;
    }
}
