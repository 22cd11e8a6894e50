package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.e.a.a_2;

/**
 * The side bar's switch: dragged down to the bottom of its track, once a level, it releases the
 * flow; let go higher up, it springs back.
 */
final class ProgressSlider extends org.anddev.andengine.b.c.c {
	private static final float TOP = 6.0f;
	private static final float BOTTOM = 150.0f;

	final LevelScene owner;

	ProgressSlider(LevelScene scene, org.anddev.andengine.opengl.a.b.b texture) {
		super(15, TOP, texture);
		owner = scene;
	}

	@Override
	public final boolean a(a_2 event) {
		if (owner.awaitingFirstMove) {
			// The switch follows the finger but is clamped: however far below the track the finger
			// goes, it stops at 150.
			c(i_(), Math.max(TOP, Math.min(BOTTOM, event.c() - g() / 2.0f)));
			if (event.e() == 1) {
				// Only a release at the bottom counts; clearing awaitingFirstMove makes it happen
				// once a level.
				if (b() >= BOTTOM) {
					owner.awaitingFirstMove = false;
					owner.activity.postRunnable(new ResumeGameTask(this));
				} else {
					// A release higher up springs back to the top at 6.
					c(i_(), TOP);
				}
			}
		}
		return true;
	}

	/**
	 * Leaves the switch pulled, stops its animation and lets the scene count the flow as running.
	 */
	static void resumeSlider(ProgressSlider slider) {
		// This puts the switch at the bottom even when play was not started by a drag.
		slider.c(slider.i_(), BOTTOM);
		slider.owner.switchAnimation.t();
		slider.owner.finishCountdown();
	}
}
