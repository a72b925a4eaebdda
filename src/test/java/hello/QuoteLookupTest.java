package hello;

import org.junit.Test;

public class QuoteLookupTest extends MIDletTestCase {

    @Test
    public void quoteOfACompanyNamedWithASpaceIsShown() throws Exception {
        lookUp("Google Inc");
        waitFor(StockExchange.TextCanvas.class);
        assertDrawn("45 Company : GOOG");
        assertDrawn("65 Last Price : 612.45");
        assertDrawn("185 Change in Price : +6.50");
        assertDrawn("205 Change Perc : +1.07 %");
    }
}
