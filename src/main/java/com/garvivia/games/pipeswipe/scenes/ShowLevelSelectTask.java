package com.garvivia.games.pipeswipe.scenes;

/**
 * Opens the level chooser from the end-of-demo scene.
 */
final class ShowLevelSelectTask implements Runnable {
	private LevelSelectButton owner;

	ShowLevelSelectTask(LevelSelectButton button) {
		owner = button;
	}

	public final void run() {
		// owner.owner is the button's scene; its activity does the screen change.
		owner.owner.activity.showLevelSelect();
	}
}
