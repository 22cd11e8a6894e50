/*
 * Stand-in for AndEngine's Line under its obfuscated name. The game only tests for it with
 * instanceof and never makes one.
 */
package org.anddev.andengine.b.d;

public class a extends org.anddev.andengine.b.Entity implements org.anddev.andengine.b.e.b {

    @Override
    public boolean a(org.anddev.andengine.e.a.a_2 sceneTouchEvent) {
        return false;
    }
}
