/*
 * Leaves a level: gives camera a 0, passes a non-null camera update handler to b on the activity's
 * a(), sets camera c from h, and shows the level chooser.
 */
package com.garvivia.games.pipeswipe.scenes;

final class ExitLevelTask implements Runnable {
	private MenuLevelButton owner;

	ExitLevelTask(MenuLevelButton menuLevelButton) {
		owner = menuLevelButton;
	}

	public final void run() {
		owner.owner.camera.a(0.0f);
		
		if(owner.owner.cameraUpdateHandler != null) {
			owner.owner.activity.a().b(owner.owner.cameraUpdateHandler);
		}

			owner.owner.camera.c(owner.owner.camera.h());
			owner.owner.activity.showLevelSelect();
		}
	}
