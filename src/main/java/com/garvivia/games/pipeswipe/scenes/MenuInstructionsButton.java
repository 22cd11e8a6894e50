package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.e.a.a_2;

/**
 * The menu's instructions button: a press shows its pressed frame, a release opens the tutorial.
 */
final class MenuInstructionsButton extends org.anddev.andengine.b.c.e {
	final MainMenuScene owner;

	MenuInstructionsButton(MainMenuScene scene, org.anddev.andengine.opengl.a.b.d texture) {
		super(260, 230, texture);
		owner = scene;
	}

	@Override
	public final boolean a(a_2 event) {
		// A press (0) only changes the frame through a posted task.
		if (event.e() == 0) {
			owner.activity.postRunnable(new EnableInstructionsTask(this));
		}
		if (event.e() == 1) {
			// A release (1) opens the tutorial, also through a posted task.
			owner.activity.postRunnable(new HideInstructionsTask(this));
		}
		return true;
	}
}
