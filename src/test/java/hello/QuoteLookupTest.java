/*
 * Looks up a company by a name with a space, checks the drawn quote and that the connection is
 * closed, then checks a failed lookup.
 */
package hello;

import static org.junit.Assert.fail;

import java.io.IOException;
import java.lang.reflect.Field;

import javax.microedition.io.StreamConnection;
import javax.microedition.lcdui.Form;

import org.junit.Test;

public class QuoteLookupTest extends MIDletTestCase {

    @Test
    public void quoteOfACompanyNamedWithASpaceIsShown() throws Exception {
        lookUp("Google Inc");
        waitFor(StockExchange.TextCanvas.class);
        assertDrawn("45 Company : GOOG");
        assertDrawn("65 Last Price : 612.45");
        // +6.50 and +1.07 % follow from a previous close of 605.95: 612.45 minus 605.95 is 6.50,
        // and 6.50 / 605.95 is 1.07 %.
        assertDrawn("185 Change in Price : +6.50");
        assertDrawn("205 Change Perc : +1.07 %");

        Field connection = StockExchange.class.getDeclaredField("sc");
        connection.setAccessible(true);
        // Reading from a closed connection throws IOException, which is the passing case.
        try {
            ((StreamConnection) connection.get(midlet)).openInputStream();
            fail("the lookup's connection is still open");
        } catch (IOException closed) {
        }

        // A lookup that the quote service fails ends on the not-found canvas.
        command("Back");
        waitFor(Form.class);
        // With the file gone, the server cannot answer the next request.
        quoteFile.delete();
        midlet.getTxt_CompanyName().setString("Google Inc");
        command("Show");
        waitFor(StockExchange.NotFoundCanvas.class);
    }
}
