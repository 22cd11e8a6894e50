/*
 * Button at (10, 180) that, on an event whose g() is true while the current screen is
 * "instructions", shows the tutorial page before the current one.
 */
package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.e.a.a_2;

final class PreviousPageButton extends org.anddev.andengine.b.c.c {
	private TutorialScene owner;

	PreviousPageButton(TutorialScene activity, org.anddev.andengine.opengl.a.b.b texture) {
		super(10, 180, texture);
		owner = activity;
	}

	@Override
	public final boolean a(a_2 event) {
		if (event.g()) {
			 if (owner.activity.currentScreen == "instructions") { 
			owner.showPage(owner.currentPage - 1);
			 }
		}
		return true;
	}
}
