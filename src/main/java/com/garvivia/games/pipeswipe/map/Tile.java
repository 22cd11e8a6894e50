package com.garvivia.games.pipeswipe.map;

import com.garvivia.games.pipeswipe.block.BlockType;
import com.garvivia.games.pipeswipe.block.PipeColor;
import com.garvivia.games.pipeswipe.board.BoardCell;

/***
 * Represents a tile on a level, all that can be known about the information
 * for a tile before it is rendered and placed on the board. It holds the
 * type, sprite, rotation, fill and lock status, transporter pair number and also three
 * neighbouring sprites (top, bottom, left).
 */
public final class Tile {
	
	// Pipe information
	private BlockType type;
	private PipeColor sprite;
	private int rotation;
	
	// Matrix information
	private BoardCell tileTexture;
	private PipeColor topSprite;
	private PipeColor bottomSprite;
	private PipeColor leftSprite;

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
	 * @param matrix - The board cell of the tile.
	 */
	public Tile(BlockType type, PipeColor sprite, int rotation, BoardCell matrix, 
		PipeColor topSprite, PipeColor bottomSprite, PipeColor leftSprite, int pairNumber) {
		this.type = type;
		this.sprite = sprite;
		this.rotation = rotation;
		this.tileTexture = matrix; 
		this.topSprite = topSprite;
		this.bottomSprite = bottomSprite;
		this.leftSprite = leftSprite;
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
	 * Return the sprite upon the top of the tile.
	 * @return - The color of the top sprite.
	 */
	public final PipeColor getTopSprite(){
		return this.topSprite;
	}

	/***
	 * Return the sprite upon the bottom of the tile.
	 * @return - The color of the bottom sprite.
	 */
	public final PipeColor getBottomSprite(){
		return this.bottomSprite;
	}

	/***
	 * Return the sprite upon the left side of the tile.
	 * @return - The color of the left side sprite.
	 */
	public final PipeColor getLeftSprite(){
		return this.leftSprite;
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
	 * Retrieves the sprite of the tile.
	 */
	public final PipeColor getSprite() {
		return sprite;
	}

	/***
	 * Return the rotation of the tile.
	 * @return - The rotation of the tile in degrees.
	 */
	public final int getRotation() {
		return rotation;
	}

}
