package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.e.a.a_2;

/**
 * Moves to the next tutorial page.
 */
final class NextPageButton extends org.anddev.andengine.b.c.c {
	private TutorialScene owner;

	NextPageButton(TutorialScene activity, org.anddev.andengine.opengl.a.b.b texture) {
		super(640, 180, texture);
		owner = activity;
	}

	@Override
	public final boolean a(a_2 event) {
		if (event.g()) {
			 // This compares by reference, so it matches only the identical string instance,
			 // usually an interned literal.
			 if (owner.activity.currentScreen == "instructions") { 
			// No upper bound is checked here; showPage gets whatever currentPage + 1 is.
			owner.showPage(owner.currentPage + 1);
			 }
		}
		return true;
	}
}
