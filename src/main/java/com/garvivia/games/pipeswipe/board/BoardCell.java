package com.garvivia.games.pipeswipe.board;

/**
 * A cell of the board, by column and row.
 */
public final class BoardCell {

	/**
	 * Column 0 is at the left and row 0 at the top, as BlockMoveCallback steps them.
	 */
	private final int column;
	private final int row;

	public BoardCell(final int column, final int row) {
		this.column = column;
		this.row = row;
	}

	public final int getColumn() {
		return column;
	}

	public final int getRow() {
		return row;
	}
}
