/*
 * Stand-in for AndEngine's IUpdateHandler under its obfuscated name.
 */
package org.anddev.andengine.f.c;

public interface a_2 {

    /** onUpdate, once a frame. */
    void b(float secondsElapsed);

    /** reset. */
    void l();
}
