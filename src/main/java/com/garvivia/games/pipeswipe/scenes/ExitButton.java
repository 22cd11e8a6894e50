package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.e.a.a_2;

/**
 * The menu's exit button: a release closes the game.
 */
final class ExitButton extends org.anddev.andengine.b.c.e {
	private final MainMenuScene owner;

	ExitButton(MainMenuScene scene, org.anddev.andengine.opengl.a.b.d texture) {
		super(600, 370, texture);
		owner = scene;
	}

	@Override
	public final boolean a(a_2 event) {
		// 1 is ACTION_UP's value, so only a release closes.
		if (event.e() == 1) {
			// The activity finishes; the exit test checks isFinishing.
			owner.activity.finish();
		}
		return true;
	}
}
