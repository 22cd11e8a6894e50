/*
 * Stand-in for AndEngine's IEntityLoader under its obfuscated name.
 */
package org.anddev.andengine.g;

import org.xml.sax.Attributes;

public interface a {

    /** Called for each start tag registered under this loader, in document order. */
    void a(String localName, Attributes attributes);
}
