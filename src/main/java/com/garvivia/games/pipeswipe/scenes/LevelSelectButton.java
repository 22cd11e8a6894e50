/*
 * Button at (100, 320) on the end-demo scene that, on an event whose g() is true, posts
 * ShowLevelSelectTask to the activity; it always returns true.
 */
package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.e.a.a_2;

final class LevelSelectButton extends org.anddev.andengine.b.c.c {
	final EndDemoScene owner;

	LevelSelectButton(EndDemoScene activity, org.anddev.andengine.opengl.a.b.b texture) {
		super(100, 320, texture);
		owner = activity;
	}

	@Override
	public final boolean a(a_2 event) {
		if (event.g()) {
			owner.activity.postRunnable(new ShowLevelSelectTask(this));
		}

		return true;
	}
}
