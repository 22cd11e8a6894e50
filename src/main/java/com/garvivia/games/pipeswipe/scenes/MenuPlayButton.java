package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.e.a.a_2;

/**
 * The menu's play button: a press shows its pressed frame, a release opens the level chooser.
 */
final class MenuPlayButton extends org.anddev.andengine.b.c.e {
	final MainMenuScene owner;

	MenuPlayButton(MainMenuScene scene, org.anddev.andengine.opengl.a.b.d texture) {
		super(260, 110, texture);
		owner = scene;
	}

	@Override
	public final boolean a(a_2 event) {
		if (event.e() == 0) {
			// A press (0) only changes the frame, by a posted task.
			owner.activity.postRunnable(new OpenMenuTask(this));
		}
		if (event.e() == 1) {
			// The screen change on release (1) is posted too.
			owner.activity.postRunnable(new CloseMenuTask(this));
		}
		return true;
	}
}
