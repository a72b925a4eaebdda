/*
 * Checks that the menu's exit item destroys the MIDlet and that the host drops it.
 */
package hello;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;
import org.microemu.MIDletBridge;

public class ExitTest extends MIDletTestCase {

    @Test
    public void exitDestroysTheMIDlet() throws Exception {
        menu();
        // UP from the first item wraps the focus to the last one.
        press(Canvas.UP);
        press(Canvas.FIRE);
        // Polls up to 100 times, 50 ms apart, for the host to clear the MIDlet's context.
        for (int i = 0; i < 100 && MIDletBridge.getMIDletContext(midlet) != null; i++) {
            Thread.sleep(50);
        }
        assertNull(MIDletBridge.getMIDletContext(midlet));
        assertTrue(MIDletBridge.getCurrentMIDlet() != midlet);
    }
}
