/*
 * Checks that Back on the quote canvas and on the not-found canvas each returns to the stock form.
 */
package hello;

import javax.microedition.lcdui.Form;

import org.junit.Test;

public class BackTest extends MIDletTestCase {

    @Test
    public void backFromBothQuoteCanvasesReturnsToTheStockForm() throws Exception {
        lookUp("IBM");
        waitFor(StockExchange.TextCanvas.class);
        command("Back");
        waitFor(Form.class);
        // A name with no quote leads to the not-found canvas.
        midlet.getTxt_CompanyName().setString("nobody");
        command("Show");
        waitFor(StockExchange.NotFoundCanvas.class);
        command("Back");
        waitFor(Form.class);
    }
}
