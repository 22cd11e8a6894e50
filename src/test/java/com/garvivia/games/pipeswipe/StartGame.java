package com.garvivia.games.pipeswipe;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command (see the README): starts the game, touches the screen as the system property
 * "taps" says ("x,y" taps a point of the 720x480 screen, "x,y>x2,y2" drags from one point to
 * another) and prints the screen shown after the start and after each touch. The system property
 * "level" first opens that level, as its tile in the level chooser does.
 */
@RunWith(RobolectricTestRunner.class)
public class StartGame {

	@Test
	public void play() {
		GameDriver game = new GameDriver();
		// One second lets the menu settle before the first print.
		game.idle(1);
		System.out.println("started: " + game.activity.currentScreen);
		// With no "level" property, the string is empty and no level opens.
		String level = System.getProperty("level", "").trim();
		if (!level.isEmpty()) {
			// This calls startLevel directly; a value that is not a number throws.
			game.activity.startLevel(Integer.parseInt(level));
			game.idle(1);
			System.out.println("level " + level + ": " + game.activity.currentScreen);
		}
		// An empty property splits into one empty item, which is skipped.
		for (String tap : System.getProperty("taps", "").trim().split("\\s+")) {
			if (!tap.isEmpty()) {
				// "10,20>30,40" gives 4 parts and drags; "10,20" gives 2 parts and taps.
				String[] point = tap.split("[,>]");
				if (point.length == 4) {
					game.drag(Float.parseFloat(point[0]), Float.parseFloat(point[1]), Float.parseFloat(point[2]),
							Float.parseFloat(point[3]));
				} else {
					game.tap(Float.parseFloat(point[0]), Float.parseFloat(point[1]));
				}
				// Five seconds lets animations and flows run before the screen is printed.
				game.idle(5);
				System.out.println("tap " + tap + ": " + game.activity.currentScreen);
			}
		}
	}
}
