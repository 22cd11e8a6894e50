/*
 * Handler that Level registers for data tags. It keeps the Level but reads no attributes, so data
 * tags leave the Level unchanged.
 */
package com.garvivia.games.pipeswipe.map;

import org.anddev.andengine.g.a;
import org.xml.sax.Attributes;

final class DataTagHandler implements a {
	private Level level;

	DataTagHandler(Level level) {
		this.level = level;
	}

	@Override
	public final void a(String localName, Attributes pAttributes) {
		
	}
}
