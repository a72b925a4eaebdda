package hello;

import javax.microedition.lcdui.Canvas;

import org.junit.Test;

public class ScrollTest extends MIDletTestCase {

    @Test
    public void quoteScrollsUpAndBackToTheTop() throws Exception {
        lookUp("goog");
        waitFor(StockExchange.TextCanvas.class);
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
