/*
 * Takes the map tag's width and height into the Level and allocates the tile grid.
 */
package com.garvivia.games.pipeswipe.map;

import org.anddev.andengine.c.d;
import org.anddev.andengine.g.a;
import org.xml.sax.Attributes;

final class MapTagHandler implements a {
	private Level level;

	MapTagHandler(Level level) {
		this.level = level;
	}

	@Override
	public final void a(String localName, Attributes pAttributes) {
		level.width = d.a(pAttributes, "width");
		level.height = d.a(pAttributes, "height");
		// The first index is sized by width and the second by height, and every cell starts null.
		// A width of 10 gives getPlayableWidth 8.
		level.tiles = new Tile[level.width][level.height];
	}

}
