package hello;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.junit.Before;
import org.junit.BeforeClass;
import org.microemu.DisplayAccess;
import org.microemu.MIDletAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;
import org.netbeans.microedition.lcdui.SplashScreen;

import quotes.QuoteServer;

/**
 * Runs the MIDlet in MicroEmulator's Headless host and drives it as the emulator's keys and soft
 * keys do. The quote service stand-in answers through the JVM's HTTP proxy setting. The host keeps
 * its state in statics, so each test class runs in a JVM of its own and holds one test.
 */
public abstract class MIDletTestCase {

    static File quoteFile;

    StockExchange midlet;
    MIDletAccess access;
    DisplayAccess display;
    /** What the host's last paint of a canvas drew: each string as "y text", each image as itself. */
    volatile Vector drawn = new Vector();

    @BeforeClass
    public static void startQuoteServer() throws Exception {
        quoteFile = File.createTempFile("quotes", ".txt");
        quoteFile.deleteOnExit();
        Files.copy(Paths.get("stubs/quotes/quotes.txt"), quoteFile.toPath(), StandardCopyOption.REPLACE_EXISTING);
        int port = QuoteServer.start(0, quoteFile.getPath()).getAddress().getPort();
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    /**
     * Starts a new MIDlet in the host, and routes the host's paints of a canvas into a Graphics
     * that records what they draw.
     */
    @Before
    public void startMIDlet() throws Exception {
        Headless.main(new String[] {"--appclassloader", "system", "hello.StockExchange"});
        access = MIDletBridge.getMIDletAccess();
        midlet = (StockExchange) access.midlet;
        final DisplayAccess real = access.getDisplayAccess();
        display = (DisplayAccess) Proxy.newProxyInstance(getClass().getClassLoader(), new Class[] {DisplayAccess.class}, new InvocationHandler() {

            public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                if (!method.getName().equals("paint") || !(real.getCurrent() instanceof Canvas)) {
                    return method.invoke(real, args);
                }
                final Vector strings = new Vector();
                real.paint(new Graphics() {
                    public void drawString(String s, int x, int y, int anchor) { strings.addElement(y + " " + s); }
                    public void drawImage(Image image, int x, int y, int anchor) { strings.addElement(String.valueOf(image)); }
                    public void fillRect(int x, int y, int width, int height) { }
                    public void setColor(int color) { }
                    public void setFont(Font font) { }
                });
                drawn = strings;
                return null;
            }

        });
        access.setDisplayAccess(display);
        display.repaint();
        waitFor(SplashScreen.class);
    }

    Displayable waitFor(Class type) throws InterruptedException {
        for (int i = 0; i < 100 && !(type.isInstance(display.getCurrent()) && display.getCurrent().isShown()); i++) {
            Thread.sleep(50);
        }
        assertTrue("shown: " + display.getCurrent(), type.isInstance(display.getCurrent()));
        return display.getCurrent();
    }

    void assertDrawn(String line) throws InterruptedException {
        for (int i = 0; i < 100 && !drawn.contains(line); i++) {
            Thread.sleep(50);
        }
        assertTrue(line + " in " + drawn, drawn.contains(line));
    }

    /** Presses and releases the key of a game action on the current canvas. */
    void press(int gameAction) {
        int keyCode = ((Canvas) display.getCurrent()).getKeyCode(gameAction);
        display.keyPressed(keyCode);
        display.keyReleased(keyCode);
    }

    /** Invokes the current screen's command of that label, as its soft key does. */
    void command(String label) {
        Vector commands = display.getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) {
            Command command = ((CommandUI) commands.elementAt(i)).getCommand();
            if (command.getLabel().equals(label)) {
                display.commandAction(command, display.getCurrent());
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + display.getCurrent());
    }

    /**
     * Dismisses the splash screen. The event thread builds the menu as it leaves the splash
     * screen, so the menu getters are called only once it has left.
     */
    Displayable menu() throws InterruptedException {
        Displayable splash = display.getCurrent();
        press(Canvas.FIRE);
        for (int i = 0; i < 100 && display.getCurrent() == splash; i++) {
            Thread.sleep(50);
        }
        return waitFor(midlet.getSvgForm().getSvgCanvas().getClass());
    }

    void lookUp(String company) throws InterruptedException {
        menu();
        press(Canvas.FIRE);
        waitFor(Form.class);
        midlet.getTxt_CompanyName().setString(company);
        command("Show");
    }
}
