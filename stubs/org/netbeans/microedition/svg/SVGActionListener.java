/*
 * Stand-in for the NetBeans SVG components' SVGActionListener: told when a component is activated.
 */
package org.netbeans.microedition.svg;

public interface SVGActionListener {

    void actionPerformed(SVGComponent component);
}
