/*
 * Checks that a name of blanks only brings up the not-found alert, and that dismissing it returns
 * to the stock form.
 */
package hello;

import static org.junit.Assert.assertEquals;

import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.Form;

import org.junit.Test;

public class BlankCompanyTest extends MIDletTestCase {

    @Test
    public void blankCompanyShowsTheErrorAlertThenTheForm() throws Exception {
        lookUp("   ");
        Alert alert = (Alert) waitFor(Alert.class);
        assertEquals("Company Not Found...!", alert.getTitle());
        assertEquals("Please Try Again", alert.getString());
        // Dismissing goes through the display, as the alert's soft key would.
        display.commandAction(Alert.DISMISS_COMMAND, alert);
        waitFor(Form.class);
    }
}
