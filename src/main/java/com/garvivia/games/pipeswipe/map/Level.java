package com.garvivia.games.pipeswipe.map;

import java.io.IOException;
import java.util.ArrayList;

import org.anddev.andengine.c.b_2;
import org.anddev.andengine.g.c;
import org.anddev.andengine.ui.activity.BaseGameActivity;

/***
 * This class imports all required information to build a level. It is a map
 * itself in terms of data structure and contains a list of all possible tiles, along
 * with the attributes that may affect the gameplay. 
 */
public final class Level {

	
	// The width of the level matrix
	int width;
	
	// The height of the level matrix
	int height;
	
	// All Tiles which make up the level
	Tile[][] tiles;

	// The name of the level
	String name;

	// The default (internal) co-ordinate and level
	// property variables
	int cursorX = 0;
	int cursorY = 0;
	/**
	 * Default text, kept only when the ninth property is missing.
	 */
	String description = "You haven't set a description for this\n"
		+ " level you lazy git. I suggest you get\n"
		+ "your arse back downstairs and do it";
	int layerCount = 0;
	/**
	 * Counts property tags in file order; the count alone picks which field each tag sets.
	 */
	int propertyIndex = 0;

	boolean timed = false;
	int autoStartSeconds = 0;
	float speed = 1.0f;
	boolean followFlow = false;
	boolean scrolling = false;
	/**
	 * Defaults apply when the file gives fewer properties than the handler reads.
	 */
	int parTime = 20;
	int goldThreshold = 10;
	int silverThreshold = 10;

	// All starting source tiles
	ArrayList sources = new ArrayList();

	// All sink tiles for checking completion.
	ArrayList sinks = new ArrayList();

	/***
	 * This parses the TMX file with the same number as the 'levelNumber'
	 * @param activity - The calling activity
	 * @param levelNumber - The number of the level
	 */
	public Level(BaseGameActivity activity, int levelNumber) {
		
		// Each tag name gets one handler, and all of them write straight into this object's
		// fields.
		c loader = new c();
		loader.a("level/");
		loader.a("properties", new PropertiesTagHandler(this));
		loader.a("tileset", new TilesetTagHandler(this));
		loader.a("image", new ImageTagHandler(this));
		loader.a("layer", new LayerTagHandler(this));
		loader.a("data", new DataTagHandler(this));
		loader.a("map", new MapTagHandler(this));
		loader.a("property", new PropertyTagHandler(this));
		loader.a("tile", new TileTagHandler(this));
		try {
			// The file name is built from the number, so level 5 loads "level/5.tmx".
			loader.a(
				activity, String.valueOf(levelNumber) + ".tmx");
		} catch (IOException e) {
			// An IOException is only logged, and the constructor still returns with its default
			// values and null tiles.
			b_2.a(e);
		}
	}

	/***
	 * Whether or not the level is timed
	 */
	public final boolean isTimed() {
		return this.timed;
	}
	
	/***
	 * This will return whether the camera follows the flow on this level
	 * @return - Whether or not the author wants the camera to follow the flow
	 */
	public final boolean isFollowingFlow(){
		return followFlow;
	}
	
	/***
	 * Whether or not the level scrolls
	 */
	public final boolean isScrolling(){
		return this.scrolling;
	}
	
	/***
	 * The speed of the sources on this level
	 * @return - The speed of the source
	 */
	public final float getSpeed(){
		return this.speed;
	}
	
	/***
	 * @return the seconds before the flow starts by itself on this
	 * level.
	 */
	public final int getAutoStartSeconds(){
		return this.autoStartSeconds;
	}
	
	/***
	 * @return - The name of the level
	 */
	public final String getName(){
		return this.name;
	}
	
	/***
	 * @return - The level's description
	 */
	public final String getDescription(){
		return this.description;
	}
	
	/***
	 * @return the visible width of the level
	 */
	public final int getPlayableWidth(){
		// Two columns are taken off the stored width, so a width of 10 leaves 8 playable columns.
		return width - 2;
	}
	
	/***
	 * @return the height of the level.
	 */
	public final int getHeight(){
		return height;
	}
	
	/***
	 * @return All sources on the level.
	 */
	public final ArrayList getSources(){
		// The live list is returned, not a copy, so callers share it with this level.
		return sources;
	}
	
	/***
	 * @return the sinks on the level.
	 */
	public final ArrayList getSinks(){
		return sinks;
	}
	
	/***
	 * @return the tile layout of the level.
	 */
	public final Tile [][] getTiles(){
		return tiles;
	}

	/***
	 * @return The par time in seconds
	 */
	public final int getParTime(){
		return this.parTime;
	}

}
