package com.garvivia.games.pipeswipe.map;

import org.anddev.andengine.g.a;
import org.xml.sax.Attributes;

/***
 * Handles the tileset tags within the TMX file of the current level.
 * Nothing is read from them.
 */
final class TilesetTagHandler implements a {
	
	/**
	 * Kept for symmetry with the other handlers and never read.
	 */
	private Level level;

	TilesetTagHandler(Level level) {
		this.level = level;
	}

	@Override
	public final void a(String localName, Attributes pAttributes) {

	}
}
