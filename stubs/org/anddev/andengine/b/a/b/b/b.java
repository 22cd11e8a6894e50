/*
 * Stand-in for AndEngine's SpriteMenuItem under its obfuscated name: a sprite with a menu id.
 */
package org.anddev.andengine.b.a.b.b;

public class b extends org.anddev.andengine.b.c.c implements a {

    private final int mId;

    public b(int id, org.anddev.andengine.opengl.a.b.b region) {
        super(0.0f, 0.0f, region);
        this.mId = id;
    }

    @Override
    public int a() {
        return this.mId;
    }
}
