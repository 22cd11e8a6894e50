/*
 * Stand-in for AndEngine's (smooth) Camera under its obfuscated name: a 720x480 view whose centre
 * moves towards its target at a limited speed each frame; it also holds the HUD and a rotation.
 */
package org.anddev.andengine.f.b;

public class b {

    private final float mWidth;
    private final float mHeight;
    private final float mInitialCenterX;
    private float mCenterX;
    private float mCenterY;
    private float mTargetX;
    private float mTargetY;
    private float mMaxVelocity = 1000.0f;
    private float mRotation;
    private org.anddev.andengine.f.b.a.a mHud;

    public b(float x, float y, float width, float height) {
        this.mWidth = width;
        this.mHeight = height;
        this.mInitialCenterX = x + width / 2.0f;
        this.mCenterX = this.mTargetX = this.mInitialCenterX;
        this.mCenterY = this.mTargetY = y + height / 2.0f;
    }

    /** setCenter: the camera moves there at its maximum velocity. */
    public void a(float centerX, float centerY) {
        this.mTargetX = centerX;
        this.mTargetY = centerY;
    }

    /** Jumps back to the start's horizontal centre at once, at the given vertical centre. */
    public void c(float centerY) {
        this.mCenterX = this.mTargetX = this.mInitialCenterX;
        this.mCenterY = this.mTargetY = centerY;
    }

    /** getCenterX. */
    public float g() {
        return this.mCenterX;
    }

    /** getCenterY. */
    public float h() {
        return this.mCenterY;
    }

    /** setMaxVelocity, in pixels a second. */
    public void e(float maxVelocity) {
        this.mMaxVelocity = maxVelocity;
    }

    /** setRotation, in degrees. */
    public void a(float degrees) {
        this.mRotation = degrees;
    }

    /** getRotation. */
    public float k() {
        return this.mRotation;
    }

    /** setHUD. */
    public void a(org.anddev.andengine.f.b.a.a hud) {
        this.mHud = hud;
    }

    /** getHUD. */
    public org.anddev.andengine.f.b.a.a i() {
        return this.mHud;
    }

    public float widthInEngine() {
        return this.mWidth;
    }

    public float heightInEngine() {
        return this.mHeight;
    }

    /** One frame of the smooth move. */
    public void onUpdateFrame(float secondsElapsed) {
        float step = this.mMaxVelocity * secondsElapsed;
        this.mCenterX = approach(this.mCenterX, this.mTargetX, step);
        this.mCenterY = approach(this.mCenterY, this.mTargetY, step);
    }

    private static float approach(float value, float target, float step) {
        if (Math.abs(target - value) <= step) {
            return target;
        }
        return value < target ? value + step : value - step;
    }

    /** Turns a point of the screen into a point of the scene that the camera shows. */
    public float[] toScene(float screenX, float screenY) {
        return turn(screenX - this.mWidth / 2.0f, screenY - this.mHeight / 2.0f, -this.mRotation,
                this.mCenterX, this.mCenterY);
    }

    /** Turns a point of the scene that the camera shows back into the point of the screen. */
    public float[] toScreen(float sceneX, float sceneY) {
        return turn(sceneX - this.mCenterX, sceneY - this.mCenterY, this.mRotation,
                this.mWidth / 2.0f, this.mHeight / 2.0f);
    }

    /** Turns (dx, dy) about the origin by the given degrees and adds it to (x, y). */
    private static float[] turn(float dx, float dy, float degrees, float x, float y) {
        double angle = Math.toRadians(degrees);
        return new float[] {x + (float) (dx * Math.cos(angle) - dy * Math.sin(angle)),
                y + (float) (dx * Math.sin(angle) + dy * Math.cos(angle))};
    }
}
