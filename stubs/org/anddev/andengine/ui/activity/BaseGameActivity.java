/*
 * Stand-in for AndEngine's BaseGameActivity: an Activity that makes the engine, its view and its
 * first scene, and runs the game loop on the main Looper at a fixed frame time while resumed, so
 * that the Looper's clock is the game's clock.
 */
package org.anddev.andengine.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import org.anddev.andengine.f.Engine;

public abstract class BaseGameActivity extends Activity {

    /** Length of one frame of the game loop. */
    private static final long FRAME_MILLIS = 20;

    private Engine mEngine;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Runnable mFrame = new Runnable() {
        @Override
        public void run() {
            // Every frame counts as 20 ms whatever time passed; AndEngine measures the real time
            // between frames on its own update thread.
            BaseGameActivity.this.mEngine.onUpdateFrame(FRAME_MILLIS / 1000.0f);
            BaseGameActivity.this.mHandler.postDelayed(this, FRAME_MILLIS);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mEngine = onLoadEngine();
        onSetContentView();
        this.mEngine.setScene(onLoadScene());
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.mHandler.removeCallbacks(this.mFrame);
        this.mHandler.postDelayed(this.mFrame, FRAME_MILLIS);
    }

    @Override
    protected void onPause() {
        this.mHandler.removeCallbacks(this.mFrame);
        super.onPause();
    }

    /** Makes the engine and its camera. */
    protected abstract Engine onLoadEngine();

    /** Sets the layout that holds the engine's view. */
    protected abstract void onSetContentView();

    /** Makes the scenes; returns the first one shown. */
    protected abstract org.anddev.andengine.b.a.e onLoadScene();

    /** getEngine. */
    public Engine a() {
        return this.mEngine;
    }

    /** runOnUpdateThread: the task runs at the start of the next frame. */
    public void a(Runnable task) {
        this.mEngine.runOnUpdateThread(task);
    }
}
