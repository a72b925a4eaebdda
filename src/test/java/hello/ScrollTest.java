package hello;

import java.util.Vector;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class ScrollTest extends MIDletTestCase {

    @Test
    public void quoteScrollsUpAndBackToTheTop() throws Exception {
        lookUp("goog");
        waitFor(StockExchange.TextCanvas.class);
        assertDrawn("45 Company : GOOG");
        // A repaint without a key, as after a system dialog, draws the quote where it was.
        drawn = new Vector();
        display.repaint();
        assertDrawn("45 Company : GOOG");
        press(Canvas.DOWN);
        press(Canvas.DOWN);
        assertDrawn("25 Company : GOOG");
        press(Canvas.UP);
        assertDrawn("35 Company : GOOG");
        press(Canvas.LEFT);
        assertDrawn("45 Company : GOOG");
        press(Canvas.UP);
        assertDrawn("45 Company : GOOG");
    }
}
