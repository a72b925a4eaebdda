package hello;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Form;

import org.junit.Test;

public class PauseResumeTest extends MIDletTestCase {

    /** FIRE after the resume opens the stock form from the menu; on a splash screen it would not. */
    @Test
    public void resumeAfterPauseSkipsTheSplashScreen() throws Exception {
        menu();
        access.pauseApp();
        access.startApp();
        press(Canvas.FIRE);
        waitFor(Form.class);
    }
}
