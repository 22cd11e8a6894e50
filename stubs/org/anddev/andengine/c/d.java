/*
 * Stand-in for AndEngine's SAXUtils under its obfuscated name.
 */
package org.anddev.andengine.c;

import org.xml.sax.Attributes;

public final class d {

    private d() {
    }

    /** An integer attribute; a missing one is an error. */
    public static int a(Attributes attributes, String name) {
        String value = attributes.getValue(name);
        if (value == null) {
            throw new IllegalArgumentException("No value for attribute " + name);
        }
        return Integer.parseInt(value);
    }

    /** An attribute, or the default when it is missing. */
    public static String a(Attributes attributes, String name, String defaultValue) {
        String value = attributes.getValue(name);
        return value != null ? value : defaultValue;
    }
}
