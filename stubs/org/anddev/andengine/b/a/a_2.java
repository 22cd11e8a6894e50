/*
 * Stand-in for AndEngine's ITouchArea under its obfuscated name: what a scene or HUD registers
 * for touches.
 */
package org.anddev.andengine.b.a;

/**
 * AndEngine's onAreaTouched also gets the local X and Y; here an area gets only the event.
 */
public interface a_2 {

    /** onAreaTouched, with the event in the coordinates of the scene that holds the area; true = handled. */
    boolean a(org.anddev.andengine.e.a.a_2 sceneTouchEvent);
}
