package com.garvivia.games.pipeswipe.board;

import com.garvivia.games.pipeswipe.block.BlockJoinListener;
import com.garvivia.games.pipeswipe.block.EmptyBlock;
import com.garvivia.games.pipeswipe.block.PipeBlock;

/***
 * Re-homes a block in its grid cell after a move, or swaps it with a second
 * block in the grid when one is given.
 */
final class GridSwapListener implements BlockJoinListener {

	private GameBoard owner;

	GridSwapListener(GameBoard blockGrid) {
		owner = blockGrid;
	}

	@Override
	public final void onBlocksJoined(PipeBlock first, PipeBlock second) {

		int startX = owner.originX + owner.cellSize / 2;

		BoardCell grid = first.getGrid();

		// The loops add cellSize per column and per row; column 2 with 60-pixel cells and originX
		// 0 gives x = 30 + 120 = 150.
		for (int i = 0; i < grid.getColumn(); i++) {

			startX += owner.cellSize;

		}

		int startY = 0;
		for (int i = 0; i < grid.getRow(); i++) {

			startY += owner.cellSize;

		}

		if (second == null) {
			// move block to the position of its own grid cell
			first.c(startX, startY);

			// re-center the rotate sprite on the block
			if (first.rotateSprite != null) {

				float offsetX = (first.h() / 2f)
						- (first.rotateSprite.h() / 2f);
				float offsetY = (first.g() / 2f)
						- (first.rotateSprite.g() / 2f);

				float destX = first.i_() + offsetX;
				float destY = first.b() + offsetY;

				first.rotateSprite.c(destX, destY);
			}

			// If actually a sliding block, recenter it too
			if (first.slideSprite != null) {

				float offsetX = (first.h() / 2f)
						- (first.slideSprite.h() / 2f);
				float offsetY = (first.g() / 2f)
						- (first.slideSprite.g() / 2f);

				float destX = first.i_() + offsetX;
				float destY = first.b() + offsetY;

				first.slideSprite.c(destX, destY);

			}

		} else {

			// Swap blocks in the grid array
			BoardCell temp = second.getGrid();

			owner.grid[grid.getColumn()][grid.getRow()] = second;
			owner.grid[temp.getColumn()][temp.getRow()] = first;

			// Move first to grid position of second
			first.c(second.i_(), second.b());
			// This path needs first.slideSprite to be set; only sliding blocks may be swapped
			// here.
			first.slideSprite.c(second.i_()
					+ (second.h() / 2f - first.slideSprite.h() / 2f), second
					.b()
					+ (second.g() / 2f - first.slideSprite.g() / 2f));

			// Move second block to new home
			// location
			second.c(startX, startY);

			// Update grid values for pieces
			first.setPipeGrid(temp);
			second.setPipeGrid(grid);

		}

		// Every empty block is reset after each move, whether or not it took part.
		for (int i = 0; i < owner.emptyBlocks.size(); i++) {

			((EmptyBlock) owner.emptyBlocks.get(i)).c(0);

		}

	}
}
