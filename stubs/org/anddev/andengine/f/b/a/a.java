/*
 * Stand-in for AndEngine's HUD under its obfuscated name: a scene shown over the game scene in
 * screen coordinates, with touch areas of its own.
 */
package org.anddev.andengine.f.b.a;

public class a extends org.anddev.andengine.b.a.e {

    public a() {
        super(0);
    }
}
