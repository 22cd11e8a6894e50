package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.e.a.a_2;

/**
 * The end panel's try-again button: a press shows its pressed frame, a release plays the level
 * again.
 */
final class MenuAboutButton extends org.anddev.andengine.b.c.e {
	final LevelScene owner;

	MenuAboutButton(LevelScene scene, org.anddev.andengine.opengl.a.b.d texture) {
		super(220, 310, texture);
		owner = scene;
	}

	@Override
	public final boolean a(a_2 event) {
		// 0 is a press and 1 a release; other actions do nothing.
		if (event.e() == 0) {
			owner.activity.postRunnable(new ShowLevelTask(this));
		}
		if (event.e() == 1) {
			// The retry is posted rather than run in the touch callback.
			owner.activity.postRunnable(new RetryLevelTask(this));
		}
		return true;
	}
}
