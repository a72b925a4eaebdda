/*
 * Stand-in for the NetBeans SVG component SVGForm. The SVG renderer is not rebuilt: the form's
 * canvas draws the label of each added component, the text of the element of that id in the
 * SVG image, one under another, and marks the focused one. UP and DOWN move the focus, and
 * FIRE activates the focused component.
 */
package org.netbeans.microedition.svg;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Graphics;
import javax.microedition.m2g.SVGImage;
import javax.xml.xpath.XPathExpressionException;
import javax.xml.xpath.XPathFactory;

public class SVGForm {

    private final SVGImage svgImage;
    private final Vector components = new Vector();
    /** The label of each component, read once when it is added. */
    private final Vector labels = new Vector();
    private int focus;

    private final Canvas svgCanvas = new Canvas() {

        protected void paint(Graphics g) {
            int lineHeight = Font.getDefaultFont().getHeight() + 10;
            g.setColor(0xFFFFFF);
            g.fillRect(0, 0, getWidth(), getHeight());
            for (int i = 0; i < components.size(); i++) {
                int y = 10 + i * lineHeight;
                g.setColor(0x000000);
                if (i == focus) {
                    g.fillRect(0, y, getWidth(), lineHeight);
                    g.setColor(0xFFFFFF);
                }
                g.drawString((String) labels.elementAt(i), getWidth() / 2, y + 5, Graphics.HCENTER | Graphics.TOP);
            }
        }

        protected void keyPressed(int keyCode) {
            int action = getGameAction(keyCode);
            if (action == UP) {
                focus = (focus + components.size() - 1) % components.size();
            } else if (action == DOWN) {
                focus = (focus + 1) % components.size();
            } else if (action == FIRE) {
                ((SVGComponent) components.elementAt(focus)).fireActionPerformed();
            }
            repaint();
        }

    };

    public SVGForm(SVGImage svgImage, Display display) {
        this.svgImage = svgImage;
    }

    public void setTitle(String title) {
        svgCanvas.setTitle(title);
    }

    public void setFullScreenMode(boolean mode) {
        svgCanvas.setFullScreenMode(mode);
    }

    public void add(SVGComponent component) {
        components.addElement(component);
        labels.addElement(getLabel(component));
    }

    /**
     * Returns the canvas that shows this form.
     * @return the form's canvas
     */
    public Canvas getSvgCanvas() {
        return svgCanvas;
    }

    /**
     * Returns the text of the component's element in the SVG image, trimmed.
     */
    String getLabel(SVGComponent component) {
        try {
            return XPathFactory.newInstance().newXPath().evaluate("normalize-space(//*[@id='" + component.getId() + "'])", svgImage.getDocument());
        } catch (XPathExpressionException e) {
            return component.getId();
        }
    }
}
