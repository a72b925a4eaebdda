/*
 * Checks that FIRE on the first menu item opens the stock form with its image, and that Back
 * brings back the same menu canvas.
 */
package hello;

import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;

import org.junit.Test;

public class StockFormTest extends MIDletTestCase {

    @Test
    public void stockFormShowsItsImageAndBackReturnsToTheMenu() throws Exception {
        Displayable menu = menu();
        // Focus starts on the first item.
        press(Canvas.FIRE);
        waitFor(Form.class);
        assertSame(midlet.getImage1(), midlet.getImageItem().getImage());
        command("Back");
        assertSame(menu, waitFor(Canvas.class));
    }
}
