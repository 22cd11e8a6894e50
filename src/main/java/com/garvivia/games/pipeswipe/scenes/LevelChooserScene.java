/*
 * Builds the level chooser: a background, a HUD holding back, next and previous buttons, and 70
 * PipeTile pieces in a 5 by 3 grid on each 800 px page, with the third row of page five left
 * empty. setCurrentPage moves the camera to a page and sets the previous and next buttons' flags
 * by whether the page is the first or last. updatePieces reads each level's saved score to set
 * every tile's label and state. The level atlas is handed to the engine only through
 * loadGameTextures and unloadGameTextures, and show passes the HUD to the camera.
 */
package com.garvivia.games.pipeswipe.scenes;

import android.graphics.Typeface;

import com.garvivia.games.pipeswipe.MainActivity;
import com.garvivia.games.pipeswipe.map.Medal;
import com.garvivia.games.pipeswipe.map.PipeTile;
import com.garvivia.games.pipeswipe.map.Score;
import com.garvivia.games.pipeswipe.storage.ProgressStore;

import java.util.ArrayList;

import org.anddev.andengine.b.d_2;
import org.anddev.andengine.opengl.a.a_2;

/**
 * Level chooser: 70 level tiles spread over five pages, each 800 px wide, panned by the camera.
 */
public final class LevelChooserScene extends org.anddev.andengine.b.a.e {

	// Textures
	private a_2 levelTexture;
	/**
	 * Regions cut from levelTexture; all but the background sit in a column starting at x 721.
	 */
	private org.anddev.andengine.opengl.a.b.b backgroundRegion;
	private org.anddev.andengine.opengl.a.b.b backRegion;
	private org.anddev.andengine.opengl.a.b.d pieceRegion;
	private org.anddev.andengine.opengl.a.b.b navRegion;

	private org.anddev.andengine.b.c.c backgroundSprite;

	private org.anddev.andengine.b.c.c backSprite;
	private org.anddev.andengine.b.c.c nextButton;
	private org.anddev.andengine.b.c.c previousButton;
	private org.anddev.andengine.f.b.a.a hud;

	/**
	 * Holds PipeTile objects in creation order, so index i is level i + 1; updatePieces relies on
	 * this.
	 */
	private ArrayList pieceSprites;

	// Fonts
	private org.anddev.andengine.opengl.d.e titleFont;
	private a_2 fontTexture;

	private org.anddev.andengine.opengl.a.b.d starsRegion;

	/**
	 * Starts at 1 and is changed only by setCurrentPage; pages 1 to 5 exist.
	 */
	int currentPage;
	MainActivity activity;
	private org.anddev.andengine.f.b.b camera;

	private ProgressStore saveData;

	public LevelChooserScene(MainActivity activity, org.anddev.andengine.f.b.b camera) {
		super(1);
		currentPage = 1;
		this.activity = activity;
		saveData = new ProgressStore(activity);
		this.camera = camera;

		// This ArrayList keeps track of the level pieces
		pieceSprites = new ArrayList();

		// Set the UI font texture
		org.anddev.andengine.opengl.d.b.a("font/");
		fontTexture = new a_2(512, 512,
				org.anddev.andengine.opengl.a.d.a, (byte) 0);
		titleFont = new org.anddev.andengine.opengl.d.e(fontTexture,
				Typeface.create(Typeface.SANS_SERIF, Typeface.BOLD), 28.0F);
		activity.a().g()
				.a(fontTexture);
		activity.a().h().a(titleFont);

		// One 1024 by 512 atlas holds the background at (0, 0) and every other chooser graphic; it
		// is handed to the engine in loadGameTextures, not here.
		levelTexture = new a_2(1024, 512,
				org.anddev.andengine.opengl.a.d.a, (byte) 0);

		backgroundRegion = org.anddev.andengine.opengl.a.b.c.a(levelTexture, activity,
				"gfx/levelchooserbg.png", 0, 0);
		backRegion = org.anddev.andengine.opengl.a.b.c.a(levelTexture, activity,
				"gfx/back.png", 721, 191);
		pieceRegion = org.anddev.andengine.opengl.a.b.c.a(levelTexture, activity,
				"gfx/levelSelectorPiece.png", 721, 0, 3, 1);
		navRegion = org.anddev.andengine.opengl.a.b.c.a(levelTexture, activity,
				"gfx/backforward.png", 721, 282);

		starsRegion = org.anddev.andengine.opengl.a.b.c.a(levelTexture,
				activity, "gfx/allstars.png", 721, 132, 4, 1);

		// Background sprite
		backgroundSprite = new org.anddev.andengine.b.c.c(0, 0,
				backgroundRegion);
		a(new org.anddev.andengine.b.a.a.c(backgroundSprite));

		backSprite = new MenuButton(this, backRegion);
		nextButton = new NextLevelButton(this, navRegion);
		// Next and previous share navRegion; only the previous button gets a(180f).
		previousButton = new PrevLevelButton(this, navRegion);
		previousButton.a(180f);

		hud = new org.anddev.andengine.f.b.a.a();
		hud.b((d_2) backSprite);
		hud.b((d_2) nextButton);
		hud.b((d_2) previousButton);
		// Page 1 is the starting page, so the previous button gets the same c(false) that
		// setCurrentPage gives page 1.
		previousButton.c(false);
		hud.a((org.anddev.andengine.b.a.a_2) backSprite);
		hud.a((org.anddev.andengine.b.a.a_2) nextButton);
		hud.a((org.anddev.andengine.b.a.a_2) previousButton);

		// Runs last because every PipeTile needs pieceRegion, titleFont and starsRegion, all set
		// above.
		createLevelPieces();
	}

	/**
	 * Lays out tiles page by page (x), row by row (y), column by column (z), numbering levels 1 to
	 * 70: 5 pages of 3 rows of 5 slots make 75, minus the 5 slots of page five's third row.
	 */
	private void createLevelPieces() {
		int xmargin = 30;
		int ymargin = 30;
		int currentX = 134;
		int currentY = 10;
		int levelNumber = 1;
		int pieceWidth = 0, pieceHeight = 0;
		for (int x = 0; x < 5; x++) {
			for (int y = 0; y < 3; y++) {
				for (int z = 0; z < 5; z++) {
					// A skipped slot still advances currentX below, using the width of the last
					// tile placed.
					if (x == 4 && y == 2) {
						// Do nothing
					} else {
						// Each tile gets its own clone() of starsRegion rather than the shared
						// region.
						org.anddev.andengine.b.c.e starsSprite = new org.anddev.andengine.b.c.e(
								1f, 1f, starsRegion.clone());
						PipeTile currentPiece = new PipeTile(currentX,
								currentY, pieceRegion, levelNumber, activity,
								titleFont, starsSprite);
						pieceSprites.add(currentPiece);

						// Spacing uses the most recent tile's size; slot (0, 0, 0) is never
						// skipped, so the zero start values are never used.
						pieceWidth = (int) currentPiece.h();
						pieceHeight = (int) currentPiece.g();

						currentPiece.d(true);
						b((d_2) currentPiece);
						a((org.anddev.andengine.b.a.a_2) currentPiece);

						levelNumber++;
					}
					currentX += pieceWidth + xmargin;
				}
				// Moves back to the row's first column: with tile width w, that is 5 * (w + 30)
				// back, to x 134 on page 1.
				currentX = currentX - (pieceWidth + xmargin) * 5;
				currentY += pieceHeight + ymargin;
			}
			// Each page starts 800 px further right, for example page 2 at 934 and page 5 at 3334.
			currentX = ((x + 1) * 800) + 134;
			currentY = 10;
		}
	}

	public final void setCurrentPage(int page) {

		// The page is centred on x = (page-1)*800 + 400; for example, page 3 is centred on 2000.
		camera.e(1400.0F);
		// currentPage must be set before the camera call below, which derives x from it.
		currentPage = page;

		camera.a(((currentPage - 1) * 800 + 400), camera.h());

		// At the first page the previous button gets c(false), d(true) and hud.b; later pages
		// reverse those values.
		if (currentPage <= 1) {
			previousButton.c(false);
			previousButton.d(true);
			hud.b((org.anddev.andengine.b.a.a_2) previousButton);
		} else {

			previousButton.c(true);
			previousButton.d(false);
			// The contains check on hud.G() keeps a button from being passed to hud.a twice, for
			// example when moving from page 2 to page 3.
			if (!hud.G().contains(previousButton)) {
				hud.a((org.anddev.andengine.b.a.a_2) previousButton);
			}
		}

		// Same rule for the next button, with page 5 as the edge.
		if (currentPage >= 5) {
			nextButton.c(false);
			nextButton.d(true);
			hud.b((org.anddev.andengine.b.a.a_2) nextButton);
		} else {
			nextButton.c(true);
			nextButton.d(false);
			if (!hud.G().contains(nextButton)) {
				hud.a((org.anddev.andengine.b.a.a_2) nextButton);
			}
		}
	}

	public final void show() {
		camera.a(hud);
		
		camera.i().d(false);
		camera.i().c(true);
	}

	public final void loadGameTextures() {
		// The b() check keeps levelTexture from being passed to g().a twice; unloadGameTextures
		// mirrors it with g().b.
		if (!levelTexture.b()) {
			activity.a().g().a(levelTexture);
		}
	}

	public final void unloadGameTextures() {
		if (levelTexture.b()) {
			activity.a().g().b(levelTexture);
		}
	}

	/**
	 * The first five tiles are always unlocked; tile x is unlocked when level x, the one before
	 * it, has been played. A negative level in the score means not played.
	 */
	public final void updatePieces() {
		// Despite its name this ends up as the tile state: 2 for the first five tiles and for any
		// tile whose previous level has been played, 0 otherwise.
		int medal;
		for (int x = 0; x < pieceSprites.size(); x++) {
			if (x == 0 || x == 1 || x == 2 || x == 3 || x == 4) {
				// Score of level x + 1
				Score score = saveData.loadLevel(x + 1);
				if (score.getLevel() >= 0) {
					// Labels get the saved medal's ordinal plus 1; an unplayed level gets NONE's
					// ordinal plus 1.
					medal = score.getMedal().ordinal() + 1;
					((PipeTile) pieceSprites.get(x)).updateLabel(medal);
				} else {
					((PipeTile) pieceSprites.get(x)).updateLabel(Medal.NONE
							.ordinal() + 1);
				}
				// Overwrites the label value computed above, since the variable is reused as the
				// state.
				medal = 2;
			} else {
				// An index over 70 is never reached with 70 tiles; if it were, the medal would be
				// 1.
				if (x > 70) {
					medal = 1;
				} else if (saveData.loadLevel(x).getLevel() >= 0) {
					medal = 2;
					Score score = saveData.loadLevel(x + 1);
					if (score.getLevel() >= 0) {
						((PipeTile) pieceSprites.get(x)).updateLabel(score
								.getMedal().ordinal() + 1);
					} else {
						((PipeTile) pieceSprites.get(x)).updateLabel(Medal.NONE
								.ordinal() + 1);
					}
				} else {
					// An unplayed previous level leaves this tile's label untouched.
					medal = 0;
				}
			}

			((PipeTile) pieceSprites.get(x)).setState(medal);
		}
	}
}
