/*
 * Stand-in for AndEngine's SpriteBackground under its obfuscated name: a scene background taken
 * from a full-screen sprite. Nothing is drawn here, so the sprite is not kept.
 */
package org.anddev.andengine.b.a.a;

public class c extends b {

    public c(org.anddev.andengine.b.c.c sprite) {
        super(0.0f, 0.0f, 0.0f);
    }
}
