/*
 * Stand-in for AndEngine's FontManager (the name is invented; the game reaches it through the
 * engine). Fonts need no glyph textures here, so loading one only records it.
 */
package org.anddev.andengine.opengl.d;

import java.util.ArrayList;

public class FontManager {

    private final ArrayList<e> mFonts = new ArrayList<e>();

    /** loadFont. */
    public void a(e font) {
        this.mFonts.add(font);
    }

    /** Brings the loaded fonts up to date; there are no glyph textures to refresh. */
    public void a() {
    }
}
