/*
 * Checks that UP and DOWN move the menu focus and that FIRE acts on the focused item.
 */
package hello;

import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;

import org.junit.Test;

public class MenuTest extends MIDletTestCase {

    @Test
    public void menuFocusMovesUpAndDownAndFireActivatesIt() throws Exception {
        menu();
        // From the first item, two DOWNs and one UP leave the focus on the second item, About.
        press(Canvas.DOWN);
        press(Canvas.DOWN);
        press(Canvas.UP);
        press(Canvas.FIRE);
        Displayable alert = waitFor(Alert.class);
        assertSame(midlet.getAboutAlert(), alert);
    }
}
