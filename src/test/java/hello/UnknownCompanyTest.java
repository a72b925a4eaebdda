package hello;

import org.junit.Test;

public class UnknownCompanyTest extends MIDletTestCase {

    @Test
    public void unknownCompanyShowsTheNotFoundCanvas() throws Exception {
        lookUp("No Such Company");
        waitFor(StockExchange.TextCanvas1.class);
        assertDrawn(String.valueOf(midlet.getkkkk()));
    }
}
