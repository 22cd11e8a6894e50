/*
 * Stand-in for AndEngine's Text under its obfuscated name: a text in a font, sized from its
 * longest line. Nothing is drawn.
 */
package org.anddev.andengine.b.f;

public class b extends org.anddev.andengine.b.e.a {

    private final org.anddev.andengine.opengl.d.e mFont;
    private String mText;

    public b(org.anddev.andengine.opengl.d.e font, String text) {
        this(0.0f, 0.0f, font, text);
    }

    protected b(float x, float y, org.anddev.andengine.opengl.d.e font, String text) {
        super(x, y, 0.0f, 0.0f);
        this.mFont = font;
        setTextInEngine(text);
    }

    protected final void setTextInEngine(String text) {
        this.mText = text;
        int longest = 0;
        String[] lines = text.split("\n", -1);
        for (String line : lines) {
            longest = Math.max(longest, line.length());
        }
        c(longest * this.mFont.sizeInPixels() / 2.0f);
        d(lines.length * this.mFont.sizeInPixels());
    }

    public String textInEngine() {
        return this.mText;
    }
}
