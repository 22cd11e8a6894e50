/*
 * Stand-in for AndEngine's ChangeableText under its obfuscated name: a text that can be changed
 * later. Nothing is drawn, so the text is not kept.
 */
package org.anddev.andengine.b.f;

/**
 * setText drops the text here; AndEngine's ChangeableText shows it.
 */
public class a extends b {

    public a(float x, float y, org.anddev.andengine.opengl.d.e font, String text, int maxCharacters) {
        super(x, y, font, text);
    }

    /** setText. */
    public void a(String text) {
    }
}
