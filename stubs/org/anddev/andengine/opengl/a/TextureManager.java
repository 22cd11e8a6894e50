/*
 * Stand-in for AndEngine's TextureManager (the name is invented; the game reaches it through the
 * engine): loading and unloading set the texture's flag.
 */
package org.anddev.andengine.opengl.a;

public class TextureManager {

    /** loadTexture. */
    public void a(a_2 texture) {
        // Loaded at once here; AndEngine's TextureManager loads it on the next GL frame.
        texture.setLoaded(true);
    }

    /** unloadTexture. */
    public void b(a_2 texture) {
        texture.setLoaded(false);
    }
}
