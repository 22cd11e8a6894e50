package com.garvivia.games.pipeswipe;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;

import com.garvivia.games.pipeswipe.board.GameBoard;
import com.garvivia.games.pipeswipe.scenes.LevelScene;

import java.lang.reflect.Field;
import java.time.Duration;

import org.robolectric.Robolectric;

/**
 * Runs the game under Robolectric: starts MainActivity, lets the game loop run in Looper time and
 * touches points of the 720x480 screen through the activity's view, as a phone would.
 */
public final class GameDriver {

	public final MainActivity activity;

	public GameDriver() {
		activity = Robolectric.buildActivity(MainActivity.class).setup().get();
		// This lets the first frames run after setup.
		idle(0.1);
	}

	/** Lets the game loop run for some seconds of game time. */
	public void idle(double seconds) {
		// Looper time moves only here; 0.1 s becomes 100 ms.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis((long) (seconds * 1000)));
	}

	public void tap(float x, float y) {
		touch(MotionEvent.ACTION_DOWN, x, y);
		touch(MotionEvent.ACTION_UP, x, y);
		idle(0.1);
	}

	/** A press at one point, moves to another and a release there. */
	public void drag(float fromX, float fromY, float toX, float toY) {
		touch(MotionEvent.ACTION_DOWN, fromX, fromY);
		// The press is held 0.2 s before the first move.
		idle(0.2);
		for (int step = 1; step <= 4; step++) {
			// There are four moves, each a quarter of the way: (0,0) to (100,200) lands at
			// (25,50), (50,100), (75,150), (100,200).
			touch(MotionEvent.ACTION_MOVE, fromX + (toX - fromX) * step / 4, fromY + (toY - fromY) * step / 4);
			idle(0.05);
		}
		touch(MotionEvent.ACTION_UP, toX, toY);
		idle(0.1);
	}

	/** The board of the level screen (LevelScene keeps it in a package-private static field). */
	public static GameBoard board() {
		try {
			// Reflection is needed because the field is package-private in another package.
			Field field = LevelScene.class.getDeclaredField("levelData");
			field.setAccessible(true);
			// The field is static, so no instance is given.
			return (GameBoard) field.get(null);
		} catch (ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	public void touch(int action, float x, float y) {
		// This depends on R.layout.main: the first child of the content's first child is the game
		// view.
		View view = ((ViewGroup) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
		int[] origin = new int[2];
		view.getLocationInWindow(origin);
		long now = SystemClock.uptimeMillis();
		// Screen points are scaled to the view: on a 1440 px wide view, x 360 becomes 720, plus
		// the origin.
		MotionEvent event = MotionEvent.obtain(now, now, action, origin[0] + x * view.getWidth() / 720f,
				origin[1] + y * view.getHeight() / 480f, 0);
		// Going through the activity lets the swipe detector see the event as well.
		activity.dispatchTouchEvent(event);
		event.recycle();
	}
}
