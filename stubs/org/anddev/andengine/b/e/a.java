/*
 * Stand-in for AndEngine's RectangularShape under its obfuscated name: size, rotation about the
 * rotation centre, blend function and the hit test that touch dispatch uses.
 */
package org.anddev.andengine.b.e;

import org.anddev.andengine.b.Entity;

public abstract class a extends Entity implements b {

    /** Width and height. */
    protected float g_3;
    protected float h;
    private float mRotation;

    public a(float x, float y, float width, float height) {
        super(x, y);
        this.g_3 = width;
        this.h = height;
        this.q = width / 2.0f;
        this.r = height / 2.0f;
    }

    /** getWidth. */
    public float h() {
        return this.g_3;
    }

    /** getHeight. */
    public float g() {
        return this.h;
    }

    /** setWidth. */
    public void c(float width) {
        this.g_3 = width;
    }

    /** setHeight. */
    public void d(float height) {
        this.h = height;
    }

    /** Sets the source factor of the blend function (770 = source alpha); nothing is drawn here. */
    public void d(int blendSource) {
    }

    /** setRotation, in degrees about the rotation centre. */
    public void a(float degrees) {
        this.mRotation = degrees;
    }

    /** getRotation: exactly the value set. */
    public float y() {
        return this.mRotation;
    }

    @Override
    public boolean a(org.anddev.andengine.e.a.a_2 sceneTouchEvent) {
        return false;
    }

    /** The left and top of this shape in the coordinates of its scene. */
    public float[] scenePosition() {
        float x = this.o_2;
        float y = this.p_2;
        for (Entity parent = parentInEngine(); parent != null; parent = parent.parentInEngine()) {
            x += parent.i_();
            y += parent.b();
        }
        return new float[] {x, y};
    }

    /** Whether a point of the scene lies on this shape, taking its rotation into account. */
    public boolean containsScenePoint(float x, float y) {
        float[] position = scenePosition();
        if (this.mRotation != 0.0f) {
            double angle = Math.toRadians(-this.mRotation);
            float centreX = position[0] + this.q;
            float centreY = position[1] + this.r;
            float dx = x - centreX;
            float dy = y - centreY;
            x = centreX + (float) (dx * Math.cos(angle) - dy * Math.sin(angle));
            y = centreY + (float) (dx * Math.sin(angle) + dy * Math.cos(angle));
        }
        return x >= position[0] && x <= position[0] + this.g_3 && y >= position[1] && y <= position[1] + this.h;
    }
}
