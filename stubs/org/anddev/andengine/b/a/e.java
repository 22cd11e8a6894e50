/*
 * Stand-in for AndEngine's Scene under its obfuscated name: layers, background, touch areas with
 * optional binding, and a child scene that can take over updates and touches.
 */
package org.anddev.andengine.b.a;

import java.util.ArrayList;

public class e extends org.anddev.andengine.b.Entity {

    private static final int ACTION_DOWN = 0;
    private static final int ACTION_UP = 1;

    private final ArrayList mTouchAreas = new ArrayList();
    private boolean mTouchAreaBinding;
    private a_2 mBoundArea;
    private e mParentScene;
    private e mChildScene;
    private boolean mChildModalUpdate;
    private boolean mChildModalTouch;

    /** A scene with that many empty layers, reachable with f(int). */
    public e(int layerCount) {
        for (int i = 0; i < layerCount; i++) {
            b(new org.anddev.andengine.b.Entity());
        }
    }

    /** setBackground; nothing is drawn here. */
    public void a(org.anddev.andengine.b.a.a.b background) {
    }

    /** registerTouchArea; an area may be registered more than once. */
    public void a(a_2 area) {
        this.mTouchAreas.add(area);
    }

    /** unregisterTouchArea: removes one registration, if any. */
    public void b(a_2 area) {
        this.mTouchAreas.remove(area);
    }

    /** getTouchAreas. */
    public ArrayList G() {
        return this.mTouchAreas;
    }

    /** setTouchAreaBindingEnabled(true): the area that took a down gets the moves and the up. */
    public void F() {
        this.mTouchAreaBinding = true;
    }

    /** setChildScene. */
    public void a(e childScene, boolean modalDraw, boolean modalUpdate, boolean modalTouch) {
        childScene.mParentScene = this;
        this.mChildScene = childScene;
        this.mChildModalUpdate = modalUpdate;
        this.mChildModalTouch = modalTouch;
    }

    /** clearChildScene. */
    public void w() {
        if (this.mChildScene != null) {
            this.mChildScene.mParentScene = null;
            this.mChildScene = null;
        }
    }

    /** Takes this scene off the scene that shows it as its child scene. */
    protected final void leaveParentScene() {
        if (this.mParentScene != null && this.mParentScene.mChildScene == this) {
            this.mParentScene.w();
        }
    }

    @Override
    public void onUpdateFrame(float secondsElapsed) {
        e child = this.mChildScene;
        if (child == null || !this.mChildModalUpdate) {
            super.onUpdateFrame(secondsElapsed);
        }
        if (child != null) {
            child.onUpdateFrame(secondsElapsed);
        }
    }

    /**
     * Hands a touch (in this scene's coordinates) to the child scene, then to the touch areas, last
     * registered first, until one that holds the point takes it.
     */
    public boolean onSceneTouch(org.anddev.andengine.e.a.a_2 event) {
        if (this.mChildScene != null) {
            if (this.mChildScene.onSceneTouch(event)) {
                return true;
            }
            if (this.mChildModalTouch) {
                return false;
            }
        }
        int action = event.e();
        if (this.mTouchAreaBinding && this.mBoundArea != null && action != ACTION_DOWN) {
            a_2 bound = this.mBoundArea;
            if (action == ACTION_UP) {
                this.mBoundArea = null;
            }
            bound.a(event);
            return true;
        }
        ArrayList areas = new ArrayList(this.mTouchAreas);
        for (int i = areas.size() - 1; i >= 0; i--) {
            a_2 area = (a_2) areas.get(i);
            if (area instanceof org.anddev.andengine.b.e.a
                    && ((org.anddev.andengine.b.e.a) area).containsScenePoint(event.b(), event.c()) && area.a(event)) {
                if (this.mTouchAreaBinding && action == ACTION_DOWN) {
                    this.mBoundArea = area;
                }
                return true;
            }
        }
        return false;
    }
}
