/*
 * Restarts the current level: gives camera a 0, passes a non-null camera update handler to the
 * activity's a().b, logs a "Level retried" event with the level number, moves the switch puller,
 * resets times, reloads the level data and calls resetLevel.
 */
package com.garvivia.games.pipeswipe.scenes;

import java.util.HashMap;
import java.util.Map;

final class RetryLevelTask implements Runnable {
	private MenuAboutButton owner;

	RetryLevelTask(MenuAboutButton aboutButton) {
		owner = aboutButton;
	}

	public final void run() {
		
		owner.owner.camera.a(0.0f);
		
		
		if(owner.owner.cameraUpdateHandler != null) {
			owner.owner.activity.a().b(owner.owner.cameraUpdateHandler);
		}
		
		// Flurry
		Map<String, String> mFlurryEvents = new HashMap<String, String>();
		mFlurryEvents.put("LevelNumber",
				Integer.toString(LevelScene.currentLevel));

		com.flurry.android.u.a("Level retried", mFlurryEvents);

		// Put the switch back at the top
		owner.owner.switchPuller.c(15, 6);

		owner.owner.resetTimes();

		// Reset the level data
		LevelScene.levelData.loadLevel(LevelScene.currentLevel);

		owner.owner.resetLevel();
	}
}
