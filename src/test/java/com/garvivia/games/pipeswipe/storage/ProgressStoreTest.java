/*
 * Robolectric's package shadow installs a lite package whose data directory sits beside the
 * game's. Its PREFS_PRIVATE preferences get a level 1 entry and Sound "false". The first
 * ProgressStore built reads that level as SILVER. A GOLD score and sound-on saved after that must
 * survive a second store, so the lite data is copied only once.
 */
package com.garvivia.games.pipeswipe.storage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.garvivia.games.pipeswipe.GameDriver;
import com.garvivia.games.pipeswipe.map.Medal;
import com.garvivia.games.pipeswipe.map.Score;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Saved progress when the lite version is installed beside the game. */
@RunWith(RobolectricTestRunner.class)
public class ProgressStoreTest {

	@Test
	public void liteProgressIsCopiedOnceAndNeverOverwritesLaterProgress() throws Exception {
		GameDriver game = new GameDriver();
		PackageInfo lite = new PackageInfo();
		lite.packageName = "com.garvivia.games.pipeswipelite";
		lite.applicationInfo = new ApplicationInfo();
		lite.applicationInfo.packageName = lite.packageName;
		// The lite data directory is a sibling of the game's, so its preferences are kept apart
		// from the game's own.
		lite.applicationInfo.dataDir = new File(game.activity.getDataDir().getParentFile(), "lite").getPath();
		shadowOf(game.activity.getPackageManager()).installPackage(lite);
		// commit() writes at once, so the lite preferences exist before the first store is
		// created.
		game.activity.createPackageContext(lite.packageName, Context.MODE_PRIVATE)
				.getSharedPreferences("PREFS_PRIVATE", Context.MODE_PRIVATE).edit()
				.putString("Level1", "1~5000.0~2").putString("Sound", "false").commit();

		ProgressStore store = new ProgressStore(game.activity);
		assertEquals(Medal.SILVER, store.loadLevel(1).getMedal());
		Score better = new Score();
		better.setLevel(1);
		better.setTime(3000.0);
		better.setMedal(Medal.GOLD);
		store.saveLevel(better);
		store.saveSound(true);

		// A second store would bring back the lite SILVER and sound-off if it copied again. The
		// GOLD medal, the 3000 time and sound on show that it did not.
		store = new ProgressStore(game.activity);
		assertEquals(Medal.GOLD, store.loadLevel(1).getMedal());
		assertEquals(3000.0, store.loadLevel(1).getTime(), 0.0);
		assertTrue(store.isSoundOn());
	}
}
