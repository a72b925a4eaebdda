package hello;

import javax.microedition.lcdui.Image;

import org.junit.Test;

public class UnknownCompanyTest extends MIDletTestCase {

    @Test
    public void unknownCompanyShowsTheNotFoundCanvas() throws Exception {
        // The image is loaded here, before the event thread could load it at the same time.
        Image notFound = midlet.getNotFoundImage();
        lookUp("No Such Company");
        waitFor(StockExchange.NotFoundCanvas.class);
        assertDrawn(String.valueOf(notFound));
    }
}
