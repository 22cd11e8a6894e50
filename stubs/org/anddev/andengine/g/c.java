/*
 * Stand-in for AndEngine's LevelLoader under its obfuscated name: parses an XML asset with SAX and
 * hands each start tag to the loader registered for its name, in document order.
 */
package org.anddev.andengine.g;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class c {

    private String mAssetBasePath = "";
    private final HashMap<String, a> mLoaders = new HashMap<String, a>();

    public c() {
    }

    /** setAssetBasePath. */
    public void a(String assetBasePath) {
        this.mAssetBasePath = assetBasePath;
    }

    /** registerEntityLoader. */
    public void a(String tagName, a loader) {
        this.mLoaders.put(tagName, loader);
    }

    /** loadLevelFromAsset. */
    public void a(Context context, String fileName) throws IOException {
        try (InputStream in = context.getAssets().open(this.mAssetBasePath + fileName)) {
            SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
                @Override
                public void startElement(String uri, String localName, String qName, Attributes attributes) {
                    String name = localName == null || localName.isEmpty() ? qName : localName;
                    a loader = c.this.mLoaders.get(name);
                    // An unregistered tag is skipped here, while AndEngine's LevelLoader without a
                    // default loader throws on it.
                    if (loader != null) {
                        loader.a(name, attributes);
                    }
                }
            });
        } catch (SAXException e) {
            throw new IOException(e);
        } catch (ParserConfigurationException e) {
            throw new IllegalStateException(e);
        }
    }
}
