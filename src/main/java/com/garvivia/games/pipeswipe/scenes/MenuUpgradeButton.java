package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.e.a.a_2;

/**
 * The start panel's start button: a press shows its pressed frame, a release starts play.
 */
final class MenuUpgradeButton extends org.anddev.andengine.b.c.e {
	final LevelScene owner;

	MenuUpgradeButton(LevelScene scene, org.anddev.andengine.opengl.a.b.d texture) {
		super(370, 290, texture);
		owner = scene;
	}

	@Override
	public final boolean a(a_2 event) {
		if (event.e() == 0) {
			// A press (0) shows the pressed frame by a posted task.
			owner.activity.postRunnable(new EnableBoardTask(this));
		}
		if (event.e() == 1) {
			// A release (1) starts play, also posted.
			owner.activity.postRunnable(new ResetBoardTask(this));
		}
		return true;
	}
}
