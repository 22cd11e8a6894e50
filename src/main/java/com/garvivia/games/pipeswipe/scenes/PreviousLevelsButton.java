/*
 * Button at (0, 390) in the tutorial scene: on an event whose g() is true, it starts level 1 while
 * the tutorial is pending, otherwise shows the menu.
 */
package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.e.a.a_2;

final class PreviousLevelsButton extends org.anddev.andengine.b.c.c {
	private TutorialScene owner;
	
	
	PreviousLevelsButton(TutorialScene activity, org.anddev.andengine.opengl.a.b.b texture) {
		super(0, 390, texture);
		owner = activity;
	}

	@Override
	public final boolean a(a_2 event) {
		if (event.g()) {
		if(owner.isPending()) {
			owner.activity.startLevel(1);
		}else {
			owner.activity.showMenu();
		}
		}
		return true;
	}
}
