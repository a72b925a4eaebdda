/*
 * Stand-in for the NetBeans SVG components' SVGComponent: a component of an SVGForm, bound to
 * the element of its id in the form's SVG image, with the listeners told when it is activated.
 */
package org.netbeans.microedition.svg;

import java.util.Vector;

public abstract class SVGComponent {

    private final String id;
    private final Vector listeners = new Vector();

    public SVGComponent(SVGForm form, String id) {
        this.id = id;
    }

    /**
     * Returns the id of this component's element in the SVG image.
     * @return the element id
     */
    public String getId() {
        return id;
    }

    public void addActionListener(SVGActionListener listener) {
        listeners.addElement(listener);
    }

    /**
     * Tells each action listener that this component was activated.
     */
    void fireActionPerformed() {
        for (int i = 0; i < listeners.size(); i++) {
            ((SVGActionListener) listeners.elementAt(i)).actionPerformed(this);
        }
    }
}
