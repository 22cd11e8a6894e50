package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.e.a.a_2;

/**
 * The menu's sound button: a release turns the sound on or off.
 */
final class MenuQuitButton extends org.anddev.andengine.b.c.e {
	final MainMenuScene owner;

	MenuQuitButton(MainMenuScene scene, org.anddev.andengine.opengl.a.b.d texture) {
		super(20, 370, texture);
		owner = scene;
	}

	@Override
	public final boolean a(a_2 event) {
		// Only a release toggles, so one tap flips the sound once; tapping twice turns it back.
		if (event.e() == 1) {
			owner.activity.postRunnable(new SoundToggleTask(this));
		}
		return true;
	}
}
