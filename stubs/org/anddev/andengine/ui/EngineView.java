/*
 * Stand-in for AndEngine's render view (the name is invented; the layout names it): draws nothing,
 * and turns the MotionEvents it gets into touches on the engine's 720x480 screen.
 */
package org.anddev.andengine.ui;

import android.content.Context;
import android.content.ContextWrapper;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import org.anddev.andengine.f.Engine;
import org.anddev.andengine.ui.activity.BaseGameActivity;

public class EngineView extends View {

    public EngineView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_MOVE) {
            return true;
        }
        Context context = getContext();
        while (!(context instanceof BaseGameActivity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        Engine engine = ((BaseGameActivity) context).a();
        float x = event.getX() * engine.d().widthInEngine() / getWidth();
        float y = event.getY() * engine.d().heightInEngine() / getHeight();
        engine.onScreenTouch(action, x, y);
        return true;
    }
}
