package com.garvivia.games.pipeswipe.scenes;

import org.anddev.andengine.e.a.a_2;

/**
 * The end panel's next-level button: a press shows its pressed frame, a release loads the next
 * level; after the last level, resetLevel sends the player to the menu.
 */
final class GridButton extends org.anddev.andengine.b.c.e {
	final LevelScene levelScene;

	GridButton(LevelScene scene, org.anddev.andengine.opengl.a.b.d texture) {
		super(420, 310, texture);
		levelScene = scene;
	}

	@Override
	public final boolean a(a_2 event) {
		// 0 is ACTION_DOWN's value and 1 ACTION_UP's.
		if (event.e() == 0) {
			levelScene.activity.postRunnable(new ShowWinPanelTask(this));
		}
		if (event.e() == 1) {
			// The level goes up before the check, so winning level 70 makes it 71, which goes to
			// resetLevel instead of loading.
			LevelScene.currentLevel++;
			if (LevelScene.currentLevel <= 70) {
				levelScene.activity.postRunnable(new LevelLoader(this));
			} else {
				levelScene.resetLevel();
			}
		}
		return true;
	}
}
