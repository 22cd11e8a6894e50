/*
 * Base class for the board's pieces. It holds the board context, the cell, the join listener and
 * the marker sprites, and provides the final touch handler a(a_2), which every subclass shares.
 * The handler dispatches on event codes 0, 1 and 2. Code 0 records the start position and time and
 * fetches the board's empty blocks. Code 2, for slidable blocks after 100 ms, updates o_2 and p_2
 * and marks the empty block under the finger. Code 1 either treats the touch as a tap that may
 * rotate the block, or resolves a drop against the empty blocks. Each code 1 path that passes the
 * guard calls onBlocksJoined, with a null target when nothing was hit.
 */
package com.garvivia.games.pipeswipe.block;

import java.util.ArrayList;

import com.garvivia.games.pipeswipe.board.BoardCell;
import com.garvivia.games.pipeswipe.board.GameBoard;
import org.anddev.andengine.e.a.a_2;

public abstract class PipeBlock extends org.anddev.andengine.b.c.b {

	/**
	 * Set only by a code 2 event whose touch point lies over an empty block. Code 1 reads it to
	 * choose between the drop path and the tap path, then clears it on every path.
	 */
	private boolean dragging;
	/**
	 * Set by markFinished in subclasses that support it and cleared by their configure.
	 */
	protected boolean finished;
	/**
	 * The block's i_() and b() at code 0; on code 1 the tap test measures the release point
	 * against them.
	 */
	private float dragStartX;
	private float dragStartY;
	/**
	 * touchDownTime is stamped at code 0. Code 2 waits until 100 ms have passed since then, and
	 * code 1 stamps touchMoveTime to measure the hold.
	 */
	private long touchDownTime;
	private long touchMoveTime;
	private BoardCell grid;
	private BlockJoinListener listener;
	private GameBoard gameContext;
	/**
	 * Only subclasses create these, and they stay null otherwise. The code 2 slide path uses
	 * slideSprite, so any slidable subclass must create it.
	 */
	public org.anddev.andengine.b.c.e rotateSprite;
	public org.anddev.andengine.b.c.e slideSprite;
	public org.anddev.andengine.b.c.e lockSprite;
	/**
	 * Taken on the first press and kept; it is the board's own list of empty blocks, which the
	 * board clears and refills for each level.
	 */
	private ArrayList touchedBlocks;

	/**
	 * Kind of block this piece represents.
	 */
	public abstract BlockType getType();

	public abstract boolean isMirrored();

	public abstract boolean isReversed();

	public abstract Direction getOutputDirection(final Direction enteringDirection, final PipeColor source);

	/**
	 * Marks the block as processed.
	 */
	public abstract void markFinished();

	/**
	 * Cell of the board this block sits in.
	 */
	public final BoardCell getGrid() {
		// Null until setGrid, setPipeGrid, a configure method or the full constructor supplies a
		// cell.
		return this.grid;
	}

	public final void setListener(final BlockJoinListener listener) {
		this.listener = listener;
	}
	
	public abstract void disableRotation();

	/**
	 * Sets the cell of the board this block sits in.
	 */
	public final void setGrid(final BoardCell grid) {
		this.grid = grid;
	}

	/**
	 * Sets grid and listener at once. The two-argument constructor leaves both null, so a
	 * configure method must set the listener before code 1 reaches it.
	 */
	public PipeBlock(final float pX, final float pY, final float pWidth, final float pHeight,
			final org.anddev.andengine.opengl.a.b.d pTextureRegion, final GameBoard gameBoard,
			final BoardCell pipeGrid, final BlockJoinListener listener) {
		super(pX, pY, pWidth, pHeight, pTextureRegion);
		this.finished = false;
		this.dragging = false;
		this.gameContext = gameBoard;
		this.listener = listener;
		this.grid = pipeGrid;
	}

	/**
	 * finished is not assigned here; it starts false by Java default.
	 */
	public PipeBlock(final org.anddev.andengine.opengl.a.b.d pTextureRegion, final GameBoard gameBoard) {
		super(120.0f, 120.0f, pTextureRegion);
		this.dragging = false;
		this.gameContext = gameBoard;
	}

	public final void setPipeGrid(final BoardCell pipeGrid) {
		this.grid = pipeGrid;
	}

	@Override
	public final boolean a(final a_2 sceneTouchEvent) {
		// On every release the pieces are re-sorted and the switch enabled, whatever kind of block
		// was touched.
		if (sceneTouchEvent.e() == 1) {
			gameContext.postShowLevel();
			gameContext.enableSwitch();
		}
		// a block that can neither rotate nor slide still takes presses and moves, but no releases
		if (isSlidable() || canRotate() || (sceneTouchEvent.e() != 1)) {
			if (sceneTouchEvent.e() == 0) {
				gameContext.disableSwitch();
				e(65);
				dragStartX = i_();
				dragStartY = b();
				gameContext.refreshMiddleLayer();
				touchDownTime = System.currentTimeMillis();

				// The null check means only the first code 0 event on this block fetches the list.
				if (touchedBlocks == null) {
					touchedBlocks = gameContext.getEmptyBlocks();
				}
			} else if (sceneTouchEvent.e() == 1) {
				gameContext.enableSwitch();
				touchMoveTime = System.currentTimeMillis();
				// A hold longer than 6000 ms calls playHiddenSound; for example, 6500 ms between
				// codes 0 and 1 does, while exactly 6000 does not.
				if (touchMoveTime - touchDownTime > 6000L) {
					gameContext.getScene().playHiddenSound();
				}
				if (!dragging) {
					// a release inside the square the press started on counts as a tap
					final float startX = dragStartX;
					final float startY = dragStartY;
					// h() bounds both axes. For example, with a start of (200, 300) and h() of
					// 120, a release at (250, 350) is a tap, but a release at (320, 350) is not,
					// because the bounds are strict.
					final float size = h();
					if ((sceneTouchEvent.b() > startX) && (sceneTouchEvent.b() < startX + size)) {
						if ((sceneTouchEvent.c() > startY) && (sceneTouchEvent.c() < startY + size)) {
							// Only rotatable blocks click and turn, but e(5) runs for every
							// release inside the square.
							if (canRotate()) {
								gameContext.getScene().playClickSound();
								rotate();
							}
							e(5);
						}
					}
					// Tap or not, the listener receives a null target, and the handler returns
					// here.
					listener.onBlocksJoined(this, null);
					dragging = false;
					return true;
				} else {
					// The point test runs over all empty blocks first; the overlap pass runs only
					// if no empty block contains the touch point.
					if (isSlidable()) {
						e(2);
						// dropped onto a target: first by touch point, then by overlap
						for (int ii = 0; ii < touchedBlocks.size(); ii++) {
							PipeBlock block = (PipeBlock) touchedBlocks.get(ii);
							if (isPointOver(sceneTouchEvent.b(), sceneTouchEvent.c(), block)) {
								e(5);
								gameContext.getScene().playClickSound();
								listener.onBlocksJoined(this, block);
								dragging = false;
								return true;
							}
						}
						for (int ii = 0; ii < touchedBlocks.size(); ii++) {
							// Overlap is checked with org.anddev.andengine.a.c.a, with the
							// overload chosen by the candidate's type; a candidate that is neither
							// type is skipped. The first match in list order wins.
							final org.anddev.andengine.b.e.b candidate = (org.anddev.andengine.b.e.b) touchedBlocks.get(ii);

							if (candidate instanceof org.anddev.andengine.b.e.a) {
								if (org.anddev.andengine.a.c.a(this, (org.anddev.andengine.b.e.a) candidate)) {
									e(5);
									gameContext.getScene().playClickSound();
									listener.onBlocksJoined(this, (PipeBlock) touchedBlocks.get(ii));
									dragging = false;
									return true;
								}
							} else if (candidate instanceof org.anddev.andengine.b.d.a) {
								if (org.anddev.andengine.a.c.a(this, (org.anddev.andengine.b.d.a) candidate)) {
									e(5);
									gameContext.getScene().playClickSound();
									listener.onBlocksJoined(this, (PipeBlock) touchedBlocks.get(ii));
									dragging = false;
									return true;
								}
							}
						}
						// With no match in either pass, the listener receives a null target.
						listener.onBlocksJoined(this, null);
						dragging = false;
						return true;
					} else {
						// Unlike the other code 1 paths, this one falls through to the final
						// return true.
						listener.onBlocksJoined(this, null);
						dragging = false;
					}
				}
			} else if (sceneTouchEvent.e() == 2) {
				if (isSlidable()) {
					long moveTime = System.currentTimeMillis();
					// Movement within 100 ms of code 0 changes nothing; for example, a code 2
					// event after 80 ms still just returns true.
					if (moveTime - touchDownTime > 100L) {
						// The offsets subtract half of g_3 and half of h from the touch point.
						// They are copied into o_2 and p_2 only when the touch is more than 30
						// units from o_2 or p_2 on either axis, and a rightward move also needs
						// xOffset above 90.
						float xOffset = sceneTouchEvent.b() - this.g_3 / 2.0f;
						float yOffset = sceneTouchEvent.c() - this.h / 2.0f;
						if (((xOffset > 90.0f) && (sceneTouchEvent.b() - o_2 > 30.0f))
								|| ((sceneTouchEvent.b() - o_2 < -30.0f)) || (sceneTouchEvent.c() - p_2 > 30.0f)
								|| ((sceneTouchEvent.c() - p_2 < -30.0f))) {
							this.o_2 = xOffset;
							this.p_2 = yOffset;
						}
						// slideSprite is repositioned on every code 2 event that passes the 100 ms
						// check, whether or not o_2 and p_2 changed.
						slideSprite.c(i_() + (h() / 2.0f - slideSprite.h() / 2.0f), b()
								+ (g() / 2.0f - slideSprite.g() / 2.0f));

						// highlight the first empty block under the finger
						boolean spriteFound = false;
						// Every empty block gets c(0) first, then the first one containing the
						// touch point gets c(1), so at most one is marked.
						for (int ii = 0; ii < touchedBlocks.size(); ii++) {
							((EmptyBlock) touchedBlocks.get(ii)).c(0);
						}

						for (int ii = 0; ii < touchedBlocks.size(); ii++) {
							PipeBlock block = (PipeBlock) touchedBlocks.get(ii);
							if (isPointOver(sceneTouchEvent.b(), sceneTouchEvent.c(), block)) {
								((EmptyBlock) touchedBlocks.get(ii)).c(1);
								spriteFound = true;
								break;
							}
						}

						// dragging follows the latest code 2 event, so moving off every empty
						// block before code 1 sends the release down the tap path.
						if (spriteFound) {
							dragging = true;
						} else {
							dragging = false;
						}
						return true;
					}
				}
			}
		}
		return true;
	}

	private static boolean isPointOver(final float pX, final float pY, final PipeBlock block) {
		// The bounds are strict, so a point exactly on an edge is outside. x is bounded by o_2 and
		// h(), and y by p_2 and g(); with o_2 at 0 and h() of 120, x must lie strictly between 0
		// and 120.
		return pX > block.o_2 && pX < block.o_2 + block.h() && pY > block.p_2
				&& pY < (block.p_2 + block.g());
	}

	public abstract PipeColor getFixedEdge();

	public abstract PipeColor getLastSource();

	public abstract void disableSlide();

	public abstract boolean isPlayable();

	public abstract boolean canRotate();

	public abstract void rotate();

	public abstract Direction getInputDirection(final Direction direction, final PipeColor source);

	public abstract boolean isSlidable();

}
