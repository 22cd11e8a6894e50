/*
 * The level's pause button at (8, 420) in the side bar. When the event's g() holds, it posts a
 * RefreshLevelTask through MainActivity.postRunnable; it answers true to every touch.
 */
package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.e.a.a_2;

/**
 * The level's pause button in the side bar.
 */
final class GridBackButton extends org.anddev.andengine.b.c.c {
	final LevelScene owner;

	GridBackButton(LevelScene scene, org.anddev.andengine.opengl.a.b.b texture) {
		super(8, 420, texture);
		owner = scene;
	}

	@Override
	public final boolean a(a_2 event) {
		if (event.g()) {
			owner.activity.postRunnable(new RefreshLevelTask(this));
		}
		return true;
	}
}
