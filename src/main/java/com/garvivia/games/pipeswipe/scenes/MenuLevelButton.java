package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.e.a.a_2;

/**
 * The end panel's menu button: a press shows its pressed frame, a release goes to the level
 * chooser.
 */
final class MenuLevelButton extends org.anddev.andengine.b.c.e {
	final LevelScene owner;

	MenuLevelButton(LevelScene scene, org.anddev.andengine.opengl.a.b.d texture) {
		super(20, 310, texture);
		owner = scene;
	}

	@Override
	public final boolean a(a_2 event) {
		// A press (0) shows the pressed frame; other actions besides release do nothing.
		if (event.e() == 0) {
			owner.activity.postRunnable(new ShowPauseTask(this));
		}
		if (event.e() == 1) {
			// A release (1) leaves the level through a posted task.
			owner.activity.postRunnable(new ExitLevelTask(this));
		}
		return true;
	}
}
