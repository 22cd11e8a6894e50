/*
 * Stand-in for AndEngine's ITimerCallback under its obfuscated name.
 */
package org.anddev.andengine.f.c.b;

public interface a {

    /** onTimePassed. */
    void a(b timerHandler);
}
