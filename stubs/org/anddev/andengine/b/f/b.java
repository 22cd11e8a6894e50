/*
 * Stand-in for AndEngine's Text under its obfuscated name: a text in a font. Nothing is drawn.
 */
package org.anddev.andengine.b.f;

public class b extends org.anddev.andengine.b.e.a {

    public b(org.anddev.andengine.opengl.d.e font, String text) {
        this(0.0f, 0.0f, font, text);
    }

    protected b(float x, float y, org.anddev.andengine.opengl.d.e font, String text) {
        // The size stays zero here; AndEngine sizes a Text to its lines.
        super(x, y, 0.0f, 0.0f);
    }
}
