/*
 * Stand-in for AndEngine's MenuScene under its obfuscated name: a child scene whose items stand
 * in a centred column of the screen; a tap on an item goes to the listener.
 */
package org.anddev.andengine.b.a.b;

import java.util.ArrayList;

public class a_2 extends org.anddev.andengine.b.a.e {

    private static final float ITEM_SPACING = 10.0f;

    private final org.anddev.andengine.f.b.b mCamera;
    private final ArrayList<org.anddev.andengine.b.a.b.b.a> mItems = new ArrayList<org.anddev.andengine.b.a.b.b.a>();
    private b_2 mListener;

    public a_2(org.anddev.andengine.f.b.b camera, byte unused) {
        super(0);
        this.mCamera = camera;
    }

    /** addMenuItem. */
    public void a(org.anddev.andengine.b.a.b.b.a item) {
        this.mItems.add(item);
        b((org.anddev.andengine.b.d_2) item);
    }

    /** Lays the items out in a column centred on the screen. */
    public void d() {
        float total = -ITEM_SPACING;
        for (org.anddev.andengine.b.a.b.b.a item : this.mItems) {
            total += ((org.anddev.andengine.b.e.a) item).g() + ITEM_SPACING;
        }
        float y = (this.mCamera.heightInEngine() - total) / 2.0f;
        for (org.anddev.andengine.b.a.b.b.a item : this.mItems) {
            org.anddev.andengine.b.e.a shape = (org.anddev.andengine.b.e.a) item;
            shape.c((this.mCamera.widthInEngine() - shape.h()) / 2.0f, y);
            y += shape.g() + ITEM_SPACING;
        }
    }

    /** setBackgroundEnabled(false): the scene below stays in view; nothing is drawn here. */
    public void v() {
    }

    /** setOnMenuItemClickListener. */
    public void a(b_2 listener) {
        this.mListener = listener;
    }

    /** Closes the menu: its parent scene shows no child scene any more. */
    public void c() {
        leaveParentScene();
    }

    /** Items stand in screen coordinates; a release on an item clicks it. The menu takes every touch. */
    @Override
    public boolean onSceneTouch(org.anddev.andengine.e.a.a_2 event) {
        float[] point = this.mCamera.toScreen(event.b(), event.c());
        if (event.g() && this.mListener != null) {
            for (org.anddev.andengine.b.a.b.b.a item : new ArrayList<org.anddev.andengine.b.a.b.b.a>(this.mItems)) {
                if (((org.anddev.andengine.b.e.a) item).containsScenePoint(point[0], point[1])) {
                    this.mListener.a(item);
                    break;
                }
            }
        }
        return true;
    }
}
