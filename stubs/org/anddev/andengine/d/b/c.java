/*
 * Stand-in for AndEngine's Sound under its obfuscated name: keeps only the playing state that the
 * game reads; looping and volume are taken and dropped. No audio device plays it.
 */
package org.anddev.andengine.d.b;

/**
 * setVolume keeps nothing in this stub, unlike AndEngine's Sound.
 */
public class c {

    private boolean mPlaying;

    /** setVolume. */
    public void a(float leftVolume, float rightVolume) {
    }

    /** setLooping(true). */
    public void h() {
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
