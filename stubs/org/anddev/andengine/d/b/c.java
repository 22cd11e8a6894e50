/*
 * Stand-in for AndEngine's Sound under its obfuscated name: keeps its playing, looping and volume
 * state. No audio device plays it.
 */
package org.anddev.andengine.d.b;

public class c {

    private boolean mPlaying;
    private boolean mLooping;
    private float mVolume = 1.0f;

    /** setVolume. */
    public void a(float leftVolume, float rightVolume) {
        this.mVolume = Math.max(leftVolume, rightVolume);
    }

    /** setLooping(true). */
    public void h() {
        this.mLooping = true;
    }

    /** play, from the start. */
    public void c() {
        this.mPlaying = true;
    }

    /** isPlaying. */
    public boolean b() {
        return this.mPlaying;
    }

    /** pause. */
    public void f() {
        this.mPlaying = false;
    }

    /** resume. */
    public void e() {
        this.mPlaying = true;
    }

    /** stop. */
    public void d() {
        this.mPlaying = false;
    }
}
