/*
 * Stand-in for AndEngine's IAnimationListener under its obfuscated name.
 */
package org.anddev.andengine.b.c;

public interface a {

    /** Called once when an animation that plays once has shown its last frame. */
    void a(b animatedSprite);
}
