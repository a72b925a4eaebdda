/*
 * Checks that Reload on the quote canvas fetches the quote again, and that a failed Reload ends on
 * the not-found canvas.
 */
package hello;

import java.nio.file.Files;

import org.junit.Test;

public class ReloadTest extends MIDletTestCase {

    @Test
    public void reloadShowsTheNewPrice() throws Exception {
        lookUp("MSFT");
        waitFor(StockExchange.TextCanvas.class);
        assertDrawn("65 Last Price : 27.31");
        String quotes = new String(Files.readAllBytes(quoteFile.toPath()));
        // The server rereads the file on each request, so this edit shows on the next Reload.
        Files.write(quoteFile.toPath(), quotes.replace("MSFT,Microsoft Corporation,NASDAQ,27.31", "MSFT,Microsoft Corporation,NASDAQ,28.00").getBytes());
        try {
            command("Reload");
            assertDrawn("65 Last Price : 28.00");
            // A change of +0.60 at a price of 28.00 means a previous close of 27.40.
            assertDrawn("185 Change in Price : +0.60");
            // A Reload that the quote service fails ends on the not-found canvas.
            quoteFile.delete();
            command("Reload");
            waitFor(StockExchange.NotFoundCanvas.class);
        } finally {
            Files.write(quoteFile.toPath(), quotes.getBytes());
        }
    }
}
