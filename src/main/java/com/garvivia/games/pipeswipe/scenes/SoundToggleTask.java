/*
 * Flips sound based on the sound button's w(): 0 turns music on, anything else turns it off; each
 * branch also saves the choice, tells the activity and sets the button through c.
 */
package com.garvivia.games.pipeswipe.scenes;

final class SoundToggleTask implements Runnable {
	private MenuQuitButton owner;

	SoundToggleTask(MenuQuitButton quitButton) {
		owner = quitButton;
	}

	public final void run() {
		if (owner.owner.soundButton.w() == 0) {
			owner.owner.setSoundEnabled(true);
			owner.owner.saveData.saveSound(true);
			owner.owner.activity.setSoundOn(true);
			owner.owner.soundButton.c(1);
		} else {
			owner.owner.setSoundEnabled(false);
			owner.owner.saveData.saveSound(false);
			owner.owner.activity.setSoundOn(false);
			owner.owner.soundButton.c(0);
		}
	}
}
