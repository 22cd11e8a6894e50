/*
 * Stand-in for AndEngine's FontManager (the name is invented; the game reaches it through the
 * engine). Fonts need no glyph textures here, so there is nothing to load.
 */
package org.anddev.andengine.opengl.d;

public class FontManager {

    /** loadFont. */
    public void a(e font) {
    }

    /** Brings the loaded fonts up to date. */
    public void a() {
    }
}
