/*
 * Stand-in for AndEngine's ChangeableText under its obfuscated name: a text that can be changed
 * later, up to the number of characters given at creation.
 */
package org.anddev.andengine.b.f;

public class a extends b {

    private final int mMaxCharacters;

    public a(float x, float y, org.anddev.andengine.opengl.d.e font, String text, int maxCharacters) {
        super(x, y, font, text);
        this.mMaxCharacters = maxCharacters;
    }

    /** setText; characters past the maximum are dropped. */
    public void a(String text) {
        setTextInEngine(text.length() > this.mMaxCharacters ? text.substring(0, this.mMaxCharacters) : text);
    }
}
