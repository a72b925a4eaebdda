/*
 * Stand-in for JSR 226's SVGImage: reads an SVG document and holds it. Nothing is rendered.
 */
package javax.microedition.m2g;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.parsers.DocumentBuilderFactory;

import org.w3c.dom.Document;

public class SVGImage {

    private final Document document;

    private SVGImage(Document document) {
        this.document = document;
    }

    /**
     * Reads the SVG document from the stream. The resource handler is not used.
     */
    public static SVGImage createImage(InputStream stream, Object handler) throws IOException {
        try {
            return new SVGImage(DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(stream));
        } catch (IOException e) {
            throw e;
        } catch (Exception e) {
            throw new IOException(e.toString());
        }
    }

    /**
     * Returns the SVG document.
     * @return the document
     */
    public Document getDocument() {
        return document;
    }
}
