package com.garvivia.games.pipeswipe.scenes;

/**
 * Resumes the slider, plays sounds only while sound is on, then moves the puzzle on.
 */
final class ResumeGameTask implements Runnable {
	private ProgressSlider owner;

	ResumeGameTask(ProgressSlider slider) {
		owner = slider;
	}

	public final void run() {
		ProgressSlider.resumeSlider(owner);

		if (owner.owner.activity.isSoundOn()) {
			// Bubbles start only if they are not already playing, so the loop does not stack.
			if (!owner.owner.bubblesSound.b()) {
				owner.owner.bubblesSound.c();
			}
			owner.owner.releaseSound.c();
		}

		owner.owner.advanceTutorial(true);

		LevelScene.levelData.checkConnections(true);
	}
}
