/*
 * Checks that the splash screen is shown first, draws its image, and gives way to the menu on a
 * key.
 */
package hello;

import static org.junit.Assert.assertSame;

import org.junit.Test;

public class StartTest extends MIDletTestCase {

    @Test
    public void splashScreenIsDismissedByAKeyToTheMenu() throws Exception {
        assertSame(midlet.getSplashScreen(), display.getCurrent());
        assertDrawn(String.valueOf(midlet.getImage2()));
        menu();
    }
}
