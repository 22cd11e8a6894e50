package com.garvivia.games.pipeswipe.map;

import com.garvivia.games.pipeswipe.block.BlockType;
import com.garvivia.games.pipeswipe.block.PipeColor;
import com.garvivia.games.pipeswipe.board.BoardCell;

/***
 * Represents a tile on a level, all that can be known about the information
 * for a tile before it is rendered and placed on the board. It holds the
 * type, flow colour, rotation, fill and lock status, transporter pair number and also
 * the three colours of a mixer.
 */
public final class Tile {
	
	// Pipe information
	private BlockType type;
	private PipeColor color;
	private int rotation;
	
	// Matrix information
	private BoardCell cell;
	private PipeColor firstColor;
	private PipeColor secondColor;
	private PipeColor thirdColor;

	// Tile information
	private boolean filled;
	private boolean locked;
	/**
	 * Fixed at construction: which pair (1 or 2) a transporter belongs to; 1 for every other
	 * tile.
	 */
	private int pairNumber;

	/***
	 * Creates a tile that is neither filled nor locked.
	 * @param rotation - The rotation of the tile in degrees.
	 * @param cell - The board cell of the tile.
	 */
	public Tile(BlockType type, PipeColor color, int rotation, BoardCell cell, 
		PipeColor firstColor, PipeColor secondColor, PipeColor thirdColor, int pairNumber) {
		this.type = type;
		this.color = color;
		this.rotation = rotation;
		this.cell = cell; 
		this.firstColor = firstColor;
		this.secondColor = secondColor;
		this.thirdColor = thirdColor;
		// Every tile starts unfilled and unlocked, whatever the arguments.
		this.filled = false;
		this.locked = false;
		this.pairNumber = pairNumber;
	}

	/***
	 * If the tile is filled or not.
	 * @param fullness - Whether or not the tile is filled.
	 */
	public final void setFilled(boolean fullness) {
		this.filled = fullness;
	}
	
	/***
	 * Returns whether the tile is filled or not
	 */
	public final boolean isFilled() {
		return this.filled;
	}

	/***
	 * Set the tile to locked or unlocked from movement.
	 * @param locked - If the tile is locked.
	 */
	public final void setLocked(boolean locked) {
		this.locked = locked;
	}
	
	/***
	 * Returns whether the tile is locked or not
	 */
	public final boolean isLocked() {
		return this.locked;
	}
	
	/***
	 * Gets the transporter pair number the tile was created with.
	 */
	public final int getPairNumber() {
		return this.pairNumber;
	}
	
	/***
	 * Return the first colour of a mixer tile.
	 * @return - The first colour.
	 */
	public final PipeColor getFirstColor(){
		return this.firstColor;
	}

	/***
	 * Return the second colour of a mixer tile.
	 * @return - The second colour.
	 */
	public final PipeColor getSecondColor(){
		return this.secondColor;
	}

	/***
	 * Return the third colour of a mixer tile.
	 * @return - The third colour.
	 */
	public final PipeColor getThirdColor(){
		return this.thirdColor;
	}

	/***
	 * Get the information regarding the tile type, which determines
	 * behaviour.
	 * @return - The type of the tile.
	 */
	public final BlockType getType() {
		return this.type;
	}

	/**
	 * Retrieves the flow colour of the tile.
	 */
	public final PipeColor getColor() {
		return color;
	}

	/***
	 * Return the rotation of the tile.
	 * @return - The rotation of the tile in degrees.
	 */
	public final int getRotation() {
		return rotation;
	}

}
