/*
 * Stand-in for AndEngine's Engine (the name is invented; the game only reaches it through
 * BaseGameActivity.a()). Each frame: the update handlers, the queue of runOnUpdateThread, the
 * scene with its child scene, the camera's HUD, then the camera's smooth move. Touches from the
 * screen go to the HUD first, then to the scene.
 */
package org.anddev.andengine.f;

import java.util.ArrayList;

public class Engine {

    private final org.anddev.andengine.f.b.b mCamera;
    private final org.anddev.andengine.d.b.SoundManager mSoundManager = new org.anddev.andengine.d.b.SoundManager();
    private final org.anddev.andengine.opengl.a.TextureManager mTextureManager = new org.anddev.andengine.opengl.a.TextureManager();
    private final org.anddev.andengine.opengl.d.FontManager mFontManager = new org.anddev.andengine.opengl.d.FontManager();
    private final ArrayList<org.anddev.andengine.f.c.a_2> mUpdateHandlers = new ArrayList<org.anddev.andengine.f.c.a_2>();
    private final ArrayList<Runnable> mUpdateThreadQueue = new ArrayList<Runnable>();
    private org.anddev.andengine.b.a.e mScene;

    public Engine(org.anddev.andengine.f.b.b camera) {
        this.mCamera = camera;
    }

    /** registerUpdateHandler. */
    public void a(org.anddev.andengine.f.c.a_2 handler) {
        this.mUpdateHandlers.add(handler);
    }

    /** unregisterUpdateHandler; nothing happens for null or an unregistered handler. */
    public void b(org.anddev.andengine.f.c.a_2 handler) {
        this.mUpdateHandlers.remove(handler);
    }

    /** getCamera. */
    public org.anddev.andengine.f.b.b d() {
        return this.mCamera;
    }

    /** getSoundManager. */
    public org.anddev.andengine.d.b.SoundManager f() {
        return this.mSoundManager;
    }

    /** getTextureManager. */
    public org.anddev.andengine.opengl.a.TextureManager g() {
        return this.mTextureManager;
    }

    /** getFontManager. */
    public org.anddev.andengine.opengl.d.FontManager h() {
        return this.mFontManager;
    }

    public void setScene(org.anddev.andengine.b.a.e scene) {
        this.mScene = scene;
    }

    /** Runs a task at the start of the next frame. */
    public void runOnUpdateThread(Runnable task) {
        this.mUpdateThreadQueue.add(task);
    }

    public void onUpdateFrame(float secondsElapsed) {
        for (org.anddev.andengine.f.c.a_2 handler : new ArrayList<org.anddev.andengine.f.c.a_2>(this.mUpdateHandlers)) {
            if (this.mUpdateHandlers.contains(handler)) {
                handler.b(secondsElapsed);
            }
        }
        ArrayList<Runnable> tasks = new ArrayList<Runnable>(this.mUpdateThreadQueue);
        this.mUpdateThreadQueue.clear();
        for (Runnable task : tasks) {
            task.run();
        }
        if (this.mScene != null) {
            this.mScene.onUpdateFrame(secondsElapsed);
        }
        if (this.mCamera.i() != null) {
            this.mCamera.i().onUpdateFrame(secondsElapsed);
        }
        this.mCamera.onUpdateFrame(secondsElapsed);
    }

    /** A touch at a point of the 720x480 screen: the HUD takes it in screen coordinates, else the scene. */
    public boolean onScreenTouch(int action, float screenX, float screenY) {
        org.anddev.andengine.f.b.a.a hud = this.mCamera.i();
        if (hud != null && hud.onSceneTouch(new org.anddev.andengine.e.a.a_2(action, screenX, screenY))) {
            return true;
        }
        float[] point = this.mCamera.toScene(screenX, screenY);
        return this.mScene != null && this.mScene.onSceneTouch(new org.anddev.andengine.e.a.a_2(action, point[0], point[1]));
    }
}
