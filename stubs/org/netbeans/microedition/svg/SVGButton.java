/*
 * Stand-in for the NetBeans SVG components' SVGButton: a button of an SVGForm.
 */
package org.netbeans.microedition.svg;

public class SVGButton extends SVGComponent {

    public SVGButton(SVGForm form, String id) {
        super(form, id);
    }
}
