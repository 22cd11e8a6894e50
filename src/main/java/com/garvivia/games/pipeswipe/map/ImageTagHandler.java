/*
 * Handler that Level registers for image tags. It stores the Level but its callback is empty, so
 * image attributes are ignored.
 */
package com.garvivia.games.pipeswipe.map;

import org.anddev.andengine.g.a;
import org.xml.sax.Attributes;

final class ImageTagHandler implements a {
	private Level level;

	ImageTagHandler(Level level) {
		this.level = level;
	}

	@Override
	public final void a(String localName, Attributes pAttributes) {

	}
}
