package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.e.a.a_2;

/**
 * The menu's about button: a press shows its pressed frame, a release opens the about screen.
 */
final class MenuOptionButton extends org.anddev.andengine.b.c.e {
	final MainMenuScene owner;

	MenuOptionButton(MainMenuScene scene, org.anddev.andengine.opengl.a.b.d texture) {
		super(140, 370, texture);
		owner = scene;
	}

	@Override
	public final boolean a(a_2 event) {
		if (event.e() == 0) {
			// The press is posted, but the release below switches screen directly.
			owner.activity.postRunnable(new MenuOptionRunner(this));
		}
		if (event.e() == 1) {
			owner.aboutButton.c(0);
			// This runs inside the touch callback, not through postRunnable.
			owner.activity.showAbout();
		}
		return true;
	}
}
