/*
 * Handler that Level registers for properties tags. The callback does nothing; property tags go to
 * a separate handler.
 */
package com.garvivia.games.pipeswipe.map;

import org.anddev.andengine.g.a;
import org.xml.sax.Attributes;

final class PropertiesTagHandler implements a {
	private Level level;

	PropertiesTagHandler(Level level) {
		this.level = level;
	}

	@Override
	public final void a(String localName, Attributes pAttributes) {

	}
}
