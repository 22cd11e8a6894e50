package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.e.a.a_2;

/**
 * Sprite button on the end-of-demo scene that returns to the main menu.
 */
final class UpgradeCloseButton extends org.anddev.andengine.b.c.c {
	private final EndDemoScene owner;

	UpgradeCloseButton(EndDemoScene scene, org.anddev.andengine.opengl.a.b.b texture) {
		// The test taps (660, 430), inside the area that starts here.
		super(620, 390, texture);
		owner = scene;
	}

	@Override
	public final boolean a(a_2 event) {
		if (event.g()) {
			// This switches screen inside the touch callback.
			owner.activity.showMenu();
		}
		return true;
	}
}
