/*
 * Passes 0 to the menu's instructions button c, then has the activity show the instructions
 * screen.
 */
package com.garvivia.games.pipeswipe.scenes;

final class HideInstructionsTask implements Runnable {
	private MenuInstructionsButton owner;

	HideInstructionsTask(MenuInstructionsButton button) {
		owner = button;
	}

	public final void run() {
		owner.owner.instructionsButton.c(0);
		// Show instructions
		owner.owner.activity.showInstructions();
	}
}
