/*
 * Builds a pipe-puzzle board for one level and starts colour flow through it. loadLevel empties
 * the scene layers and sends old blocks back to static pools, sizes square cells to the 720 by 480
 * screen and fills grid[column][row] from the level's tiles, with a half-width start block and end
 * block on each row. checkConnections then sends each start block's source colour into column 0
 * through flowInto, which hands the piece to a PieceAnimator. The static pools, the grid,
 * cellSize, originX and emptyBlocks are shared with GridSwapListener, which repositions and swaps
 * blocks after moves. loadLevel must run before checkConnections or any level getter, because grid
 * and levelData are only set there.
 */
package com.garvivia.games.pipeswipe.board;

import com.garvivia.games.pipeswipe.MainActivity;
import com.garvivia.games.pipeswipe.block.BlockType;
import com.garvivia.games.pipeswipe.block.BlockedPiece;
import com.garvivia.games.pipeswipe.block.CrossBlock;
import com.garvivia.games.pipeswipe.block.Direction;
import com.garvivia.games.pipeswipe.block.EmptyBlock;
import com.garvivia.games.pipeswipe.block.EndBlock;
import com.garvivia.games.pipeswipe.block.MixerPiece;
import com.garvivia.games.pipeswipe.block.NinetyBendPiece;
import com.garvivia.games.pipeswipe.block.PieceAnimator;
import com.garvivia.games.pipeswipe.block.PipeBlock;
import com.garvivia.games.pipeswipe.block.PipeColor;
import com.garvivia.games.pipeswipe.block.StraightBlock;
import com.garvivia.games.pipeswipe.block.TransporterPiece;
import com.garvivia.games.pipeswipe.pool.BulbPool;
import com.garvivia.games.pipeswipe.pool.ButtonPool;
import com.garvivia.games.pipeswipe.pool.ConnectorPool;
import com.garvivia.games.pipeswipe.pool.PipeTilePool;
import com.garvivia.games.pipeswipe.pool.ShinePool;
import com.garvivia.games.pipeswipe.pool.SourcePool;
import com.garvivia.games.pipeswipe.pool.TileSpritePool;
import com.garvivia.games.pipeswipe.map.Level;
import com.garvivia.games.pipeswipe.map.Tile;
import com.garvivia.games.pipeswipe.scenes.LevelScene;

import java.util.ArrayList;

import org.anddev.andengine.b.a.a_2;

/**
 * Holds one level at a time; the counters, lists and grid are reset and rebuilt by each loadLevel
 * call.
 */
public final class GameBoard {

	// Origin points of the grid is x top/left for start blocks, not the pipe
	// grid
	int originX;
	/**
	 * Used only when the cell size is computed; block rows are still laid out from y 0.
	 */
	private int originY;

	/**
	 * Scene layer indices, set in the constructor to background 1, middle 2, flow 3 and marker 4;
	 * loadLevel empties layers 1 to 3 but only hides the children of layer 4.
	 */
	private int flowLayer;
	private int middleLayer;
	private int markerLayer;
	private int backgroundLayer;

	LevelScene scene;

	private Level levelData;

	/**
	 * The grid is indexed grid[column][row], matching the level's tile array blocks[i][j].
	 */
	int columns;
	int rows;

	/**
	 * Set from the level in loadLevel; when true, every flowInto call first scrolls the scene.
	 */
	private boolean followFlow;
	/**
	 * Holds the level speed and is passed to the animator for each move.
	 */
	private float gridScale;
	/**
	 * Side of one square cell in pixels, fixed by loadLevel; GridSwapListener adds it per column
	 * and row to rebuild a cell's position.
	 */
	int cellSize;

	/**
	 * Source and sink tile lists are read in parallel by index, one pair per row.
	 */
	private ArrayList startPipes;
	private ArrayList endPipes;

	/**
	 * Raised once per start block with a source colour and lowered for each whose first cell is
	 * empty; only loadLevel sets it back to 0.
	 */
	int pendingCount = 0;
	/**
	 * Number of rows whose sink tile has a colour other than NONE.
	 */
	int connectedCount = 0;
	/**
	 * While true, flowInto routes no flow; checkConnections sets it back to false.
	 */
	boolean busy = false;
	private boolean finished = false;

	/**
	 * Fixed screen size that loadLevel uses to fit the cells.
	 */
	private int screenWidth = 720;
	private int screenHeight = 480;

	private boolean scrolling;

	// Level text data
	private int levelIndex = 1;
	/**
	 * Width in pixels of one start block slot plus all playable columns; with 10 columns of 58 it
	 * is 58 + 580 = 638.
	 */
	private int levelLength;

	// Source images
	private org.anddev.andengine.opengl.a.b.d straightTexture;
	private org.anddev.andengine.opengl.a.b.d bendTexture;
	private org.anddev.andengine.opengl.a.b.d emptyTexture;

	private org.anddev.andengine.opengl.a.b.d blockedTexture;
	private org.anddev.andengine.opengl.a.b.d crossTexture;
	private org.anddev.andengine.opengl.a.b.d mixerTexture;
	private org.anddev.andengine.opengl.a.b.d transporterTexture;
	private org.anddev.andengine.opengl.a.b.d transporterReversedTexture;

	private org.anddev.andengine.opengl.a.b.d transporterTexture3;
	private org.anddev.andengine.opengl.a.b.d transporterTexture4;
	private org.anddev.andengine.opengl.a.b.d transporterTexture5;
	private org.anddev.andengine.opengl.a.b.d endBlockTexture;

	private org.anddev.andengine.opengl.a.b.d pipeOverlay;
	private org.anddev.andengine.opengl.a.b.d transporterReversedOverlay;
	private org.anddev.andengine.opengl.a.b.d bendOverlay;
	private org.anddev.andengine.opengl.a.b.d lockedTexture;
	private org.anddev.andengine.opengl.a.b.d rotateOnlyTexture;
	private org.anddev.andengine.opengl.a.b.d slideOnlyTexture;
	private org.anddev.andengine.opengl.a.b.b endBlockOverlay;
	MainActivity activity;

	// Data structures
	ArrayList emptyBlocks;
	/**
	 * Filled in the order transporters are built, the same order as their transIndex values 1, 2,
	 * 3 and so on.
	 */
	ArrayList transporterBlocks;
	/**
	 * One start block per source row; index i sits on row i, and checkConnections relies on that
	 * to reach grid[0][i].
	 */
	private ArrayList startBlocks;
	ArrayList endBlocks;
	private org.anddev.andengine.b.d.b background;

	/**
	 * Package-visible so GridSwapListener can swap entries after a slide.
	 */
	PipeBlock[][] grid;

	// PipeBlock factories
	private static ConnectorPool straightPool;
	/**
	 * Static, so every GameBoard shares one set; each constructor replaces them with new pools
	 * bound to the newest board.
	 */
	private static ButtonPool endBlockPool;
	private static BulbPool crossPool;
	private static SourcePool mixerPool;
	private static PipeTilePool bendPool;
	private static TileSpritePool emptyPool;
	private static ShinePool blockedPool;

	/**
	 * Drives each piece's flow animation; flowInto is its only caller here.
	 */
	private PieceAnimator blockMover;

	/**
	 * Only stores textures, layer numbers and empty lists; no level exists until loadLevel runs.
	 */
	public GameBoard(int originX, int originY, LevelScene scene,
			org.anddev.andengine.opengl.a.b.d straightTexture, org.anddev.andengine.opengl.a.b.d bendTexture,
			org.anddev.andengine.opengl.a.b.d emptyTexture, org.anddev.andengine.opengl.a.b.d blockedTexture,
			org.anddev.andengine.opengl.a.b.d crossTexture, org.anddev.andengine.opengl.a.b.d mixerTexture,

			org.anddev.andengine.opengl.a.b.d transporterTexture,
			org.anddev.andengine.opengl.a.b.d transporterReversedTexture,

			org.anddev.andengine.opengl.a.b.d transporterTexture3, org.anddev.andengine.opengl.a.b.d transporterTexture4,
			org.anddev.andengine.opengl.a.b.d transporterTexture5, org.anddev.andengine.opengl.a.b.d endBlockTexture,
			org.anddev.andengine.opengl.a.b.b endBlockOverlay,
			org.anddev.andengine.opengl.a.b.d pipeOverlayTexture,
			org.anddev.andengine.opengl.a.b.d transporterReversedOverlay,
			org.anddev.andengine.opengl.a.b.d bendOverlay, org.anddev.andengine.opengl.a.b.d lockedTexture,
			org.anddev.andengine.opengl.a.b.d rotateOnlyTexture, org.anddev.andengine.opengl.a.b.d slideOnlyTexture,
			MainActivity activity) {

		this.originX = originX;
		this.originY = originY;

		// Drawing layers
		this.flowLayer = 3;
		this.middleLayer = 2;
		this.markerLayer = 4;
		this.backgroundLayer = 1;

		this.scene = scene;

		this.straightTexture = straightTexture;
		this.bendTexture = bendTexture;
		this.emptyTexture = emptyTexture;
		this.blockedTexture = blockedTexture;
		this.crossTexture = crossTexture;
		this.mixerTexture = mixerTexture;
		this.transporterTexture = transporterTexture;
		this.transporterReversedTexture = transporterReversedTexture;
		this.transporterTexture3 = transporterTexture3;
		this.transporterTexture4 = transporterTexture4;
		this.transporterTexture5 = transporterTexture5;
		this.endBlockTexture = endBlockTexture;
		this.pipeOverlay = pipeOverlayTexture;
		this.transporterReversedOverlay = transporterReversedOverlay;
		this.bendOverlay = bendOverlay;
		this.lockedTexture = lockedTexture;
		this.endBlockOverlay = endBlockOverlay;
		this.activity = activity;
		this.rotateOnlyTexture = rotateOnlyTexture;
		this.slideOnlyTexture = slideOnlyTexture;

		// Block pools
		GameBoard.straightPool = new ConnectorPool(this);
		// These assignments overwrite the static pools, so blocks checked out by an earlier board
		// are no longer reachable through them.
		GameBoard.endBlockPool = new ButtonPool(this);
		GameBoard.mixerPool = new SourcePool(this);
		GameBoard.crossPool = new BulbPool(this);
		GameBoard.emptyPool = new TileSpritePool(this);
		GameBoard.bendPool = new PipeTilePool(this);
		GameBoard.blockedPool = new ShinePool(this);

		// Created once and only cleared by later loadLevel calls, so callers of getEmptyBlocks
		// keep a live view.
		this.emptyBlocks = new ArrayList();
		this.transporterBlocks = new ArrayList();
		this.startBlocks = new ArrayList();
		this.endBlocks = new ArrayList();

		this.background = new org.anddev.andengine.b.d.b(0.0F, 0.0F);
		this.blockMover = new PieceAnimator(this);
	}

	// Routes a colour into a block from the given side. The flow
	// animation through the block begins.
	final void flowInto(PipeBlock piece, Direction direction,
			PipeColor color) {

		// Flow is dropped while busy, for null pieces and for pieces that are not playable.
		if (busy || piece == null)
			return;
		// A non-playable piece stops the flow here without animating anything.
		if (!piece.isPlayable())
			return;

		// scrolls if necessary
		if (followFlow) {
			// Passes the piece's i_() value with levelLength and the piece's reversed and mirrored
			// state so the scene can scroll.
			scene.followFlow((int) piece.i_(), this.levelLength,
					piece.isReversed(), piece.isMirrored());
		}

		// A new callback is made for each move and bound to this board and this piece.
		blockMover.animateMove(piece, direction, color, gridScale,
				new BlockMoveCallback(this,piece));
		return;

	}

	/**
	 * Returns the board's own list, which loadLevel clears and refills.
	 */
	public final ArrayList getEmptyBlocks() {
		return this.emptyBlocks;
	}
	
	/*
	 * Returns a copy of the transporter texture region for the given pair
	 * number (1 to 5), or null for any other number.
	 */
	public final org.anddev.andengine.opengl.a.b.d getTransporterTexture(int pairNumber){
		// Pairs 1 and 2 reuse the transporter textures of getBlockTexture; only 3 to 5 have
		// textures of their own.
		switch(pairNumber){
		
		// Pair numbers start at 1; pairs 1 and 2 share the textures used for TRANSPORTER and the
		// reversed transporter.
		case 1:
			return this.transporterTexture.clone();
			
		case 2:
			return this.transporterReversedTexture.clone();
			
		case 3:
			return this.transporterTexture3.clone();
			
		case 4:
			return this.transporterTexture4.clone();
			
		case 5:
			return this.transporterTexture5.clone();
			
		}

		// Reached for 0, negative values and anything above 5.
		return null;
	}

	/*
	 * Receives a BlockType and returns a copy of the appropriate texture
	 * region, or null if the type has none.
	 */
	public final org.anddev.andengine.opengl.a.b.d getBlockTexture(BlockType type) {

		// Switching on a null type throws NullPointerException; the _FAST, _SLOW and
		// TRANSPORTER_REVERSED types have no case and fall through to null.
		switch (type) {

		case NINETYBEND:
			return this.bendTexture.clone();

		case STRAIGHT:
			return this.straightTexture.clone();

		case CROSS:
			return this.crossTexture.clone();

		case MIXER:
			return this.mixerTexture.clone();

		case TRANSPORTER:
			// Gives the same texture as pair 1 in getTransporterTexture.
			return this.transporterTexture.clone();

		case EMPTY:
			return this.emptyTexture.clone();

		case BLOCKED:
			return this.blockedTexture.clone();

		case ENDBLOCK:
			return this.endBlockTexture.clone();
			
		case LOCKED:
			return this.lockedTexture.clone();
			
		case ROTATEONLY:
			return this.rotateOnlyTexture.clone();
			
		case SLIDEONLY:
			return this.slideOnlyTexture.clone();

		}

		return null;
	}

	// Starts the flow from every start block that has a source color
	public final boolean checkConnections(boolean firstCheck) {

		// Clearing busy first lets the flowInto calls below go through.
		this.busy = false;
		
		// Levels whose camera follows the flow keep their markers on the first check.
		if (!this.followFlow && firstCheck) {
			// hide the rotate, slide and lock markers
			for (int i = scene.f(this.markerLayer).z() - 1; i >= 0; i--) {
				scene.f(this.markerLayer).f(i).c(false);
			}
		}

		EndBlock current;
		// First pass only counts sources; flow starts in the second pass, so pendingCount is
		// complete before any flow is routed.
		for(int i = 0; i < startBlocks.size(); i++){
			current = (EndBlock)startBlocks.get(i);
			if(current.getSource() == null || current.getSource() == PipeColor.NONE){
				continue;
			}
			
			// Start blocks whose source is null or NONE are never counted, so they never need to
			// finish.
			this.pendingCount++;
		}
		
		boolean initialMove = false;

		int counter = 0;
		// counter rises for every start block, coloured or not, so it always equals the row index
		// even when rows are skipped.
		for(int i = 0; i < this.startBlocks.size(); i++){
			
			current = (EndBlock)startBlocks.get(i);
			if(current.getSource() != null && current.getSource() != PipeColor.NONE){
				// Needs a loaded grid and no more start blocks than rows; with 6 start blocks and
				// 5 rows, grid[0][5] throws.
				if(grid[0][counter].getType() != BlockType.EMPTY){
					this.flowInto(grid[0][counter], Direction.LEFT, current.getSource());
					// Set once the call is made, even if flowInto returns early for a non-playable
					// piece.
					initialMove = true;
				}else{
					// An empty first cell means this source cannot flow, so it no longer counts as
					// pending.
					pendingCount--;
				}
			}
			
			counter++;
		}
		
		if(!initialMove){//<-- Level is complete!
			this.scene.endLevel(false);
		}
		
		// Every path through the method returns true.
		return true;
	}

	public final LevelScene getScene() {
		return this.scene;
	}

	/*
	 * Receives a BlockType and returns a copy of its overlay texture region,
	 * or null if the type has none.
	 */
	public final org.anddev.andengine.opengl.a.b.a_2 getOverlayTexture(BlockType type) {

		// Fast and slow crosses share the plain pipe overlay, but fast and slow bends and
		// straights have no case and get null.
		switch (type) {

		case NINETYBEND:
			return this.bendOverlay.clone();

		case STRAIGHT:
		case CROSS:
		case CROSS_FAST:
		case CROSS_SLOW:
		case TRANSPORTER:
			return this.pipeOverlay.clone();

		case TRANSPORTER_REVERSED:
			return this.transporterReversedOverlay.clone();

		case ENDBLOCK:
			return this.endBlockOverlay.clone();

		}

		// Reached by EMPTY, BLOCKED, MIXER and every other type without a case.
		return null;
	}

	// Tears down the current level and builds the level with the given index.
	public final void loadLevel(int levelIndex) {

		// hide the rotate, slide and lock markers
		for (int i = scene.f(this.markerLayer).z() - 1; i >= 0; i--) {
			scene.f(this.markerLayer).f(i)
					.c(false);
		}

		// Reset before the new level is built so that counts from the old level never carry over.
		this.finished = false;
		this.pendingCount = 0;
		this.levelIndex = levelIndex;

		// The reset task is handed to the activity's runOnUiThread; the build below does not wait
		// for it.
		activity.runOnUiThread(new ResetLevelTask(this));

		this.connectedCount = 0;
		this.levelLength = 0;

		// Recycle all start/end blocks
		for (int i = 0; i < this.startBlocks.size(); i++) {
			// Start and end blocks always come from endBlockPool, so both lists go back to it.
			endBlockPool.c((EndBlock)this.startBlocks.get(i));
		}

		for (int i = 0; i < this.endBlocks.size(); i++) {
			endBlockPool.c((EndBlock)this.endBlocks.get(i));
		}

		// Recycle grid of old level if there was one
		if (this.grid != null) {
			// Skipped on the first load, when no grid exists yet.
			for (int i = 0; i < this.grid.length; i++) {

				for (int j = 0; j < this.grid[i].length; j++) {

					// return block to its pool
					if (this.grid[i][j].getType() == BlockType.STRAIGHT) {
						
						straightPool.c((StraightBlock)this.grid[i][j]);
	
					}
					
					if (this.grid[i][j].getType() == BlockType.ENDBLOCK) {
						
						endBlockPool.c((EndBlock)this.grid[i][j]);
						
					}
					
					if (this.grid[i][j].getType() == BlockType.MIXER) {
						
						mixerPool.c((MixerPiece)this.grid[i][j]);
						
					}
					
					if (this.grid[i][j].getType() == BlockType.BLOCKED) {
						
						blockedPool.c((BlockedPiece)this.grid[i][j]);
						
					}
					
					if (this.grid[i][j].getType() == BlockType.CROSS) {
						
						crossPool.c((CrossBlock)this.grid[i][j]);
						
					}
					
					if(this.grid[i][j].getType() == BlockType.EMPTY){
						
						emptyPool.c((EmptyBlock)this.grid[i][j]);
					}
					
					if(this.grid[i][j].getType() == BlockType.NINETYBEND){
						
						bendPool.c((NinetyBendPiece)this.grid[i][j]);
						
					}
					
					// Blocks whose type matches none of the checks, such as transporters built
					// with new, are dropped here without going to any pool.
					this.grid[i][j] = null;

				}

			}

		}

		this.grid = null;

		// Recycle middle layer
		for (int i = scene.f(this.middleLayer).z() - 1; i >= 0; i--) {
			// Each layer loop walks down from the last child to index 0, so removing a child does
			// not shift the indices still to visit.
			scene.b((a_2) scene.f(this.middleLayer)
					.f(i));
			scene.f(this.middleLayer).c(
					scene
							.f(this.middleLayer).f(i));
		}

		// Recycle Background layer
		for (int i = scene.f(this.backgroundLayer).z() - 1; i >= 0; i--) {
			scene.b((a_2) scene.f(this.backgroundLayer)
					.f(i));
			scene.f(this.backgroundLayer).c(
					scene.f(this.backgroundLayer)
							.f(i));
		}

		// Recycle TopLayer
		for (int i = scene.f(this.flowLayer).z() - 1; i >= 0; i--) {

			// The flow layer loop also runs its children's F() value through the texture call
			// before removing them, which the middle and background loops do not.
			scene.b((a_2) scene.f(this.flowLayer)
					.f(i));
			// Flow-layer children also release their texture region before they are detached.
			org.anddev.andengine.opengl.e.b.b(((org.anddev.andengine.b.c.b) scene
					.f(this.flowLayer).f(i)).F());
			scene.f(this.flowLayer)
					.c(scene.f(this.flowLayer).f(i));
		}

		// clear data structures
		this.emptyBlocks.clear();
		// Cleared only after the grid pass, which reads block types but not these lists.
		this.transporterBlocks.clear();
		this.startBlocks.clear();
		this.endBlocks.clear();
		
		// Initialize new level

		// Load level data
		this.levelData = new Level(this.activity, levelIndex);
		// columns comes from the playable width, so tiles outside it are never read.
		this.columns = this.levelData.getPlayableWidth();
		this.rows = this.levelData.getHeight();
		this.gridScale = this.levelData.getSpeed();

		this.startPipes = this.levelData.getSources();
		this.endPipes = this.levelData.getSinks();

		// Load block info into grid
		Tile[][] blocks = levelData.getTiles();

		// Allocated before the cell size is known; every cell is filled by the build loop below.
		this.grid = new PipeBlock[this.columns][this.rows];

		// Integer division; with originY 0 and 8 rows it gives 60, and a level with 0 rows throws
		// ArithmeticException.
		int squareSize = (this.screenHeight - this.originY) / this.rows;

		// Fit the square (piece) size to the screen width unless the level
		// scrolls or follows the flow
		if (this.levelData.isScrolling()) {

			// In both branches followFlow simply copies isFollowingFlow; only the width fit
			// depends on scrolling.
			this.scrolling = true;

			if (this.levelData.isFollowingFlow()) {
				this.followFlow = true;
			} else {
				this.followFlow = false;
			}

		} else {

			this.scrolling = false;

			if (this.levelData.isFollowingFlow()) {
				this.followFlow = true;
			} else {
				this.followFlow = false;

				// Only fixed levels whose camera stays put also fit the width, using columns + 1 so
				// the two half-width end blocks fit; with originX 80 and 10 columns that gives
				// 640 / 11 = 58, which replaces 60.
				int testSize = (int) (((float) this.screenWidth
						- (float) this.originX) / (float) (this.columns + 1));

				// Only ever shrinks the cell, so a level fits both the screen height and its
				// width.
				if (squareSize >= testSize) {
					squareSize = testSize;
				}
			}
		}

		// Stored for GridSwapListener, which must place blocks on the same cells used below.
		this.cellSize = squareSize;

		// Add background to the background layer
		this.background.c(this.originX, 0f);
		// Passes columns * squareSize plus one more squareSize for the two half-width end blocks;
		// 10 columns at 58 gives 638.
		this.background.c((this.columns * squareSize) + squareSize);
		this.background.d((float) (this.rows * squareSize));
		background.a(.92f, .92f, .92f);
		scene.f(backgroundLayer).b(background);

		// Add start and end blocks for each row
		for (int i = 0; i < this.startPipes.size(); i++) {

			// Indexes endPipes with the same i, so the level must have at least as many sinks as
			// sources.
			Tile startRecord = (Tile) this.startPipes
					.get(i);
			Tile endRecord = (Tile) this.endPipes
					.get(i);

			EndBlock startBlock = (EndBlock) endBlockPool.c();
			// Start block sits at originX with half a cell's width, filling the slot to the left
			// of column 0.
			startBlock.placeEndBlock(this.originX, i * squareSize, squareSize / 2,
					squareSize, this, startRecord.getColor(), this.scene,
					this.flowLayer);

			EndBlock endBlock = (EndBlock) endBlockPool.c();
			// End block starts right after the last column; with originX 80, size 58 and 10
			// columns that is 80 + 29 + 580 = 689.
			endBlock.placeEndBlock(this.originX + (squareSize / 2)
					+ (squareSize * this.columns), i * squareSize,
					squareSize / 2, squareSize, this,
					endRecord.getColor(), this.scene, this.flowLayer);

			// Sinks with colour NONE are not counted toward connectedCount.
			if (endRecord.getColor() != PipeColor.NONE) {
				this.connectedCount++;
			}

			// Turned half a turn so the end block mirrors the start block on the opposite edge.
			endBlock.rotateTo(180f);

			scene.f(this.middleLayer).b(startBlock);
			this.startBlocks.add(startBlock);

			scene.f(this.middleLayer).b(endBlock);
			this.endBlocks.add(endBlock);

		}

		// Start piece offset
		this.levelLength += squareSize;

		// Add level length (columns*squareSize) to summed length
		this.levelLength += levelData.getPlayableWidth() * squareSize;

		// Generate block pipes
		int startX = this.originX + squareSize / 2;
		// Rows start at y 0, not originY, matching the position GridSwapListener rebuilds.
		int startY = 0;
		int transIndex = 1;// <-- transporter add index

		// One listener is shared by every block of this level.
		GridSwapListener gridSwap = new GridSwapListener(this);

		// Rows are the outer loop, so cells are built left to right within each row, top row
		// first.
		for (int j = 0; j < this.rows; j++) {

			for (int i = 0; i < this.columns; i++) {
				BlockType type = blocks[i][j].getType();
				PipeBlock block;
				// This local BoardCell shadows the grid field, which is why the field is written
				// as this.grid below.
				BoardCell grid = new BoardCell(i,j);

				switch (type) {

				case NINETYBEND:
					block = (PipeBlock) bendPool.c();
					((NinetyBendPiece)block).configure(startX, startY, squareSize,
							squareSize, grid, blocks[i][j].isFilled(),
							blocks[i][j].isLocked(), false, false, gridSwap);
					this.scene.a((a_2) block);
					break;

				// The two booleans after isLocked are true, false for _FAST types and false, true
				// for _SLOW types; the plain types pass false, false.
				case NINETYBEND_FAST:
					block = (PipeBlock) bendPool.c();
					((NinetyBendPiece)block).configure(startX, startY, squareSize,
							squareSize, grid, blocks[i][j].isFilled(),
							blocks[i][j].isLocked(), true, false, gridSwap);
					this.scene.a((a_2) block);
					break;

				case NINETYBEND_SLOW:
					block = (PipeBlock) bendPool.c();
					((NinetyBendPiece)block).configure(startX, startY, squareSize,
							squareSize, grid, blocks[i][j].isFilled(),
							blocks[i][j].isLocked(), false, true, gridSwap);
					this.scene.a((a_2) block);
					break;

				case STRAIGHT:
					block = (PipeBlock) straightPool.c();
					((StraightBlock)block).configure(startX, startY, squareSize,
							squareSize, grid, blocks[i][j].isFilled(),
							blocks[i][j].isLocked(), false, false, gridSwap);
					this.scene.a((a_2) block);
					break;

				case STRAIGHT_FAST:
					block = (PipeBlock) straightPool.c();
					((StraightBlock)block).configure(startX, startY, squareSize,
							squareSize, grid, blocks[i][j].isFilled(),
							blocks[i][j].isLocked(), true, false, gridSwap);
					this.scene.a((a_2) block);
					break;

				case STRAIGHT_SLOW:
					block = (PipeBlock) straightPool.c();
					((StraightBlock)block).configure(startX, startY, squareSize,
							squareSize, grid, blocks[i][j].isFilled(),
							blocks[i][j].isLocked(), false, true, gridSwap);
					this.scene.a((a_2) block);
					break;

				case CROSS:
					block = (PipeBlock) crossPool.c();
					((CrossBlock)block).configure(startX, startY, squareSize,
							squareSize, grid, blocks[i][j].isFilled(),
							blocks[i][j].isLocked(), false, false, gridSwap);
					this.scene.a((a_2) block);
					break;

				case CROSS_FAST:
					block = (PipeBlock) crossPool.c();
					((CrossBlock)block).configure(startX, startY, squareSize,
							squareSize, grid, blocks[i][j].isFilled(),
							blocks[i][j].isLocked(), true, false, gridSwap);
					this.scene.a((a_2) block);
					break;

				case CROSS_SLOW:
					block = (PipeBlock) crossPool.c();
					((CrossBlock)block).configure(startX, startY, squareSize,
							squareSize, grid, blocks[i][j].isFilled(),
							blocks[i][j].isLocked(), false, true, gridSwap);
					this.scene.a((a_2) block);
					break;

				case MIXER:
					block = (PipeBlock) mixerPool.c();
					((MixerPiece)block).configure(startX, startY, squareSize,
							squareSize, grid, blocks[i][j].isFilled(),
							blocks[i][j].isLocked(), gridSwap,
							blocks[i][j].getFirstColor(),
							blocks[i][j].getSecondColor(),
							blocks[i][j].getThirdColor());
					this.scene.a((a_2) block);
					break;

				case TRANSPORTER:
					// Transporters are made with new each time rather than taken from a pool, with
					// their build order and the tile's pair number.
					block = new TransporterPiece(startX, startY, squareSize,
							squareSize, blocks[i][j].isFilled(),
							blocks[i][j].isLocked(), grid, this,
							transIndex,
							blocks[i][j].getPairNumber(), gridSwap);
					this.scene.a((a_2) block);
					transporterBlocks.add(block);
					transIndex++;
					break;

				// Empty blocks are tracked in emptyBlocks and skip the scene.a call that other
				// block types get.
				case EMPTY:
					block = (PipeBlock) emptyPool.c();
					((EmptyBlock)block).configure(startX, startY, squareSize,
							squareSize, grid, gridSwap);

					this.emptyBlocks.add(block);
					break;

				// Blocked pieces are set up inline here instead of through a configure method.
				case BLOCKED: {
					block = (PipeBlock) blockedPool.c();
					BlockedPiece blockedPiece = (BlockedPiece) block;
					float posX = startX;
					float posY = startY;
					float width = squareSize;
					float height = squareSize;
					// Release the overlay sprite left from the previous use
					if (blockedPiece.rotateSprite != null) {
						// A pooled piece may still carry a rotate sprite from an earlier level, so
						// it is hidden, released and dropped first.
						blockedPiece.rotateSprite.c(false);
						org.anddev.andengine.opengl.e.b.b(blockedPiece.rotateSprite.F());
						blockedPiece.rotateSprite = null;
					}
					blockedPiece.setGrid(grid);
					blockedPiece.c(width);
					blockedPiece.d(height);
					blockedPiece.c(posX, posY);
					this.scene.a((a_2) block);
					break;
				}

				// Any type without a case, such as TRANSPORTER_REVERSED or ENDBLOCK, becomes an
				// empty cell and joins emptyBlocks.
				default:
					block = (PipeBlock) emptyPool.c();
					((EmptyBlock)block).configure(startX, startY, squareSize,
							squareSize, grid, gridSwap);
					this.emptyBlocks.add(block);
					break;

				}

				// Every cell is assigned on every path through the switch, so no grid entry is
				// left null after the build.
				this.grid[i][j] = block;
				block.e(2);

				// The rotation is applied as quarter turns; any value other than 90, 180 or 270
				// leaves the block unrotated.
				switch (blocks[i][j].getRotation()) {

				case 90: {
					block.rotate();
					break;
				}
				case 180: {
					block.rotate();
					block.rotate();
					break;
				}
				case 270: {
					block.rotate();
					block.rotate();
					block.rotate();
					break;
				}

				}

				// Every block, empty ones included, joins the middle layer after its rotation is
				// set.
				this.scene.f(this.middleLayer).b(block);
				startX += squareSize;

			}// <--- ends 'Columns' for

			// x returns to the first column's left edge for the next row.
			startX = this.originX + (squareSize / 2);
			startY += squareSize;

		}// <--- rows for

		// Runs once, after all start, end and grid blocks have joined the middle layer.
		refreshMiddleLayer();

		// Timed levels show an auto-start countdown taken from the level; all other levels hide
		// it.
		if (this.levelData.isTimed()) {

			// get limit
			int time = this.levelData.getAutoStartSeconds();
			scene.showAutoStart(time);

		} else {
			scene.hideAutoStart();
		}

	}

	public final int getFlowLayer() {
		return flowLayer;
	}

	public final int getMarkerLayer() {
		return markerLayer;
	}

	public final boolean isScrolling() {
		return scrolling;
	}

	/**
	 * Like the other level getters, this reads levelData and needs loadLevel to have run first.
	 */
	public final String getLevelName() {
		return this.levelData.getName();
	}

	public final int getLevelLength() {
		return this.levelLength;
	}
	
	public final String getLevelDescription(){
		return this.levelData.getDescription();
	}
	
	/**
	 * Returns the level's par time in seconds.
	 */
	public final int getParTime(){
		// Read straight from the loaded level data on each call.
		return this.levelData.getParTime();
	}

	// Re-sorts the children of the middle layer
	public final void refreshMiddleLayer() {
		scene.f(this.middleLayer).B();
	}

	// Posts the show-level task to the activity
	public final void postShowLevel(){
		// Posted through the activity rather than run at once.
		activity.postToGame(new ShowLevelTask(this));
	}
	
	public final void enableSwitch(){
		// Both switch methods only forward to the scene.
		this.scene.enableSwitch();
	}
	
	public final void disableSwitch(){
		
		this.scene.disableSwitch();
	}
}
