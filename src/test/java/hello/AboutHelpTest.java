/*
 * Checks that the menu's second and third items open the About and Help alerts, and that
 * dismissing About brings back the same menu canvas.
 */
package hello;

import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;

public class AboutHelpTest extends MIDletTestCase {

    @Test
    public void aboutAndHelpShowTheirAlertsAndReturnToTheMenu() throws Exception {
        Displayable menu = menu();
        // Focus starts on the first item.
        press(Canvas.DOWN);
        press(Canvas.FIRE);
        Displayable alert = waitFor(Alert.class);
        assertSame(midlet.getAboutAlert(), alert);
        display.commandAction(Alert.DISMISS_COMMAND, alert);
        assertSame(menu, waitFor(Canvas.class));
        // The menu kept its focus on About, so this reaches Help.
        press(Canvas.DOWN);
        press(Canvas.FIRE);
        alert = waitFor(Alert.class);
        assertSame(midlet.getHelpAlert(), alert);
    }
}
