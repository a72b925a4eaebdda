/*
 * Stand-in for the NetBeans MIDP component SplashScreen: shows its image until a key is
 * pressed, then calls its command listener with DISMISS_COMMAND and itself.
 */
package org.netbeans.microedition.lcdui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;

public class SplashScreen extends ImageScreen {

    public static final Command DISMISS_COMMAND = new Command("Dismiss", Command.OK, 0);

    public SplashScreen(Display display) {
        super(display);
    }

    protected void keyPressed(int keyCode) {
        fire(DISMISS_COMMAND);
    }
}
