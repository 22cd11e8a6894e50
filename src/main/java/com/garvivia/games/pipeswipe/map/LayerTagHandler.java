package com.garvivia.games.pipeswipe.map;

import org.anddev.andengine.g.a;
import org.xml.sax.Attributes;

final class LayerTagHandler implements a {
	private Level level;

	LayerTagHandler(Level level) {
		this.level = level;
	}

	@Override
	public final void a(String localName, Attributes pAttributes) {
		// Layer tags are counted, and only the second one resets the cursor; a third layer
		// continues where it left off.
		level.layerCount += 1;

		// The second layer starts reading from the origin again
		if (level.layerCount == 2) {
			level.cursorX = 0;
			level.cursorY = 0;
		}
	}

}
