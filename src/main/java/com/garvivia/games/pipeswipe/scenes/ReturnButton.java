/*
 * Button at (620, 390) in the about scene that shows the menu on any event whose g() is true, and
 * always returns true.
 */
package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.e.a.a_2;

final class ReturnButton extends org.anddev.andengine.b.c.c {
	private AboutScene owner;
	
	
	ReturnButton(AboutScene activity, org.anddev.andengine.opengl.a.b.b texture) {
		super(620, 390, texture);
		owner = activity;
	}

	@Override
	public final boolean a(a_2 event) {
		if (event.g()) {
			owner.activity.showMenu();
		}
		return true;
	}
}
