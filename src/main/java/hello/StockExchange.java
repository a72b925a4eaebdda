package hello;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import javax.microedition.lcdui.Alert;
import javax.microedition.lcdui.AlertType;
import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Font;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;
import javax.microedition.lcdui.ImageItem;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.TextField;
import javax.microedition.m2g.SVGImage;
import javax.microedition.midlet.MIDlet;
import javax.xml.parsers.ParserConfigurationException;
import javax.xml.parsers.SAXParserFactory;

import org.kxml2.io.KXmlParser;
import org.netbeans.microedition.lcdui.SplashScreen;
import org.netbeans.microedition.lcdui.WaitScreen;
import org.netbeans.microedition.svg.SVGActionListener;
import org.netbeans.microedition.svg.SVGButton;
import org.netbeans.microedition.svg.SVGComponent;
import org.netbeans.microedition.svg.SVGForm;
import org.netbeans.microedition.util.Executable;
import org.netbeans.microedition.util.SimpleCancellableTask;
import org.xml.sax.SAXException;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;

/**
 * Stock quote MIDlet: looks up a company's stock data and shows it on a canvas.
 */
public class StockExchange extends MIDlet implements CommandListener {

    private boolean midletPaused = false;

    /**
     * Initilizes the application. It is called only once when the MIDlet is started. The method is called before the <code>startMIDlet</code> method.
     */
    private void initialize() {
    }
    private Command Show;			private Command Back;			private SplashScreen splashScreen;
    private SVGForm svgForm;
    private SVGButton bt_stock;
    private SVGButton bt_about;
    private SVGButton bt_exit;
    private SVGButton bt_help;
    private Alert HelpAlert;
    private Alert AboutAlert;
    private Form StockForm;
    private ImageItem imageItem;
    private TextField txt_CompanyName;
    private WaitScreen waitScreen;
    private SVGImage svgImage1;
    private Image image1;
    private Image image2;
    private SimpleCancellableTask task;
    private Image image3;
    private Vector quoteValues;
    private Image backgroundImage;
    private Image rateImage;
    private Image notFoundImage;
    private int lookupMode;
    private String Company;
    private int width,height;
    private Font font;
    private Command Reload = new Command("Reload", Command.OK, 0);

    private String urlQuote;

    private SAXParserFactory spf;
    private Canvas canvas;
    private Canvas notFoundCanvas;

    public StockExchange() {
        canvas = new TextCanvas(this);
        notFoundCanvas = new NotFoundCanvas(this);
    }

    /**
     * Returns an initialized instance of Show component.
     * @return the initialized component instance
     */
    public Command getShow() {
        if (Show == null) {
            Show = new Command("Show", Command.OK, 0);
        }
        return Show;
    }


    /**
     * Returns an initialized instance of Back component.
     * @return the initialized component instance
     */
    public Command getBack() {
        if (Back == null) {
            Back = new Command("Back", Command.BACK, 0);
        }
        return Back;
    }
    private Alert errorAlert;


    /**
     * Returns an initialized instance of splashScreen component.
     * @return the initialized component instance
     */
    public SplashScreen getSplashScreen() {
        if (splashScreen == null) {
            splashScreen = new SplashScreen(getDisplay());
            splashScreen.setTitle("splashScreen");
            splashScreen.setCommandListener(this);
            splashScreen.setFullScreenMode(true);
            splashScreen.setImage(getImage2());
        }
        return splashScreen;
    }

    /**
     * Returns an initialized instance of svgForm component.
     * @return the initialized component instance
     */
    public SVGForm getSvgForm() {
        if (svgForm == null) {
            // svgForm must be assigned before the buttons are added, because each button getter
            // calls getSvgForm again. The non-null field stops that call from recursing.
            svgForm = new SVGForm(getSvgImage1(), getDisplay());
            svgForm.setTitle("svgForm");
            svgForm.setFullScreenMode(true);
            svgForm.add(getBt_stock());
            svgForm.add(getBt_about());
            svgForm.add(getBt_help());
            svgForm.add(getBt_exit());

        }
        return svgForm;
    }

    /**
     * Returns an initialized instance of bt_stock component.
     * @return the initialized component instance
     */
    public SVGButton getBt_stock() {
        if (bt_stock == null) {
            bt_stock = new SVGButton(getSvgForm(), "button_0");
            bt_stock.addActionListener(new SVGActionListener() {

                public void actionPerformed(SVGComponent component) {
                    StockExchange.this.switchDisplayable(null, getStockForm());
                }

            });
        }
        return bt_stock;
    }

    /**
     * Returns an initialized instance of bt_about component.
     * @return the initialized component instance
     */
    public SVGButton getBt_about() {
        if (bt_about == null) {
            bt_about = new SVGButton(getSvgForm(), "button_1");
            bt_about.addActionListener(new SVGActionListener() {

                public void actionPerformed(SVGComponent component) {
                    StockExchange.this.switchDisplayable(getAboutAlert(), getSvgForm().getSvgCanvas());
                }

            });
        }
        return bt_about;
    }

    /**
     * Returns an initialized instance of bt_help component.
     * @return the initialized component instance
     */
    public SVGButton getBt_help() {
        if (bt_help == null) {
            bt_help = new SVGButton(getSvgForm(), "button_2");
            bt_help.addActionListener(new SVGActionListener() {

                public void actionPerformed(SVGComponent component) {
                    StockExchange.this.switchDisplayable(getHelpAlert(), getSvgForm().getSvgCanvas());
                }

            });
        }
        return bt_help;
    }

    /**
     * Returns an initialized instance of bt_exit component.
     * @return the initialized component instance
     */
    public SVGButton getBt_exit() {
        if (bt_exit == null) {
            bt_exit = new SVGButton(getSvgForm(), "button_3");
            bt_exit.addActionListener(new SVGActionListener() {

                public void actionPerformed(SVGComponent component) {
                    StockExchange.this.exitMIDlet();
                }

            });
        }
        return bt_exit;
    }

    /**
     * Returns an initialized instance of svgImage1 component.
     * @return the initialized component instance
     */
    public SVGImage getSvgImage1() {
        if (svgImage1 == null) {
            try {
                // On IOException the image stays null, and the next call tries to load it again.
                // The other image getters follow the same rule.
                svgImage1 = (SVGImage) SVGImage.createImage(this.getClass().getResourceAsStream("/hello/MainForm.svg"), null);
            } catch (java.io.IOException e) {
                e.printStackTrace();

            }
        }
        return svgImage1;
    }

    /**
     * Returns an initialized instance of AboutAlert component.
     * @return the initialized component instance
     */
    public Alert getAboutAlert() {
        if (AboutAlert == null) {
            AboutAlert = new Alert("", "Stock Exchange App Version 1.0 By Quillon Labs", null, null);
            AboutAlert.setTimeout(Alert.FOREVER);
        }
        return AboutAlert;
    }

    /**
     * Returns an initialized instance of HelpAlert component.
     * @return the initialized component instance
     */
    public Alert getHelpAlert() {
        if (HelpAlert == null) {
            HelpAlert = new Alert("", "Select stock then enter company name and get updated stock price.", null, null);
            HelpAlert.setTimeout(Alert.FOREVER);
        }
        return HelpAlert;
    }

    /**
     * Returns an initialized instance of StockForm component.
     * @return the initialized component instance
     */
    public Form getStockForm() {
        if (StockForm == null) {
            StockForm = new Form("Stock Exchange", new Item[] { getImageItem(), getTxt_CompanyName() });
            StockForm.addCommand(getShow());
            StockForm.addCommand(getBack());
            StockForm.setCommandListener(this);
        }
        return StockForm;
    }

    /**
     * Returns an initialized instance of imageItem component.
     * @return the initialized component instance
     */
    public ImageItem getImageItem() {
        if (imageItem == null) {
            imageItem = new ImageItem("", getImage1(), Item.LAYOUT_DEFAULT, "<Missing Image>");
        }
        return imageItem;
    }

    /**
     * Returns an initialized instance of image1 component.
     * @return the initialized component instance
     */
    public Image getImage1() {
        if (image1 == null) {
            try {
                image1 = Image.createImage("/Enter.PNG");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image1;
    }

    /**
     * Returns an initialized instance of txt_CompanyName component.
     * @return the initialized component instance
     */
    public TextField getTxt_CompanyName() {
        if (txt_CompanyName == null) {
            // Input is limited to 32 characters of any kind.
            txt_CompanyName = new TextField("", "", 32, TextField.ANY);
            txt_CompanyName.setInitialInputMode("UCB_BASIC_LATIN");
        }
        return txt_CompanyName;
    }

    /**
     * Returns an initialized instance of image2 component.
     * @return the initialized component instance
     */
    public Image getImage2() {
        if (image2 == null) {
            try {
                image2 = Image.createImage("/Sp.jpg");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image2;
    }

    /**
     * Returns an initialized instance of waitScreen component.
     * @return the initialized component instance
     */
    public WaitScreen getWaitScreen() {
        if (waitScreen == null) {
            waitScreen = new WaitScreen(getDisplay());
            waitScreen.setTitle("waitScreen");
            waitScreen.setCommandListener(this);
            waitScreen.setFullScreenMode(true);
            waitScreen.setImage(getImage3());
            waitScreen.setTask(getTask());
        }
        return waitScreen;
    }

    /**
     * Returns an initialized instance of task component.
     * @return the initialized component instance
     */
    public SimpleCancellableTask getTask() {
        if (task == null) {
            task = new SimpleCancellableTask();
            task.setExecutable(new Executable() {

                public void execute() throws Exception {
                    // Fetches the quote off the event thread while the wait screen shows. A reply
                    // with fewer values than the quote canvas reads fails the task.
                    if (parseQuoteDocument().size() < 28) {
                        throw new IOException("No quote for " + Company);
                    }
                }

            });
        }
        return task;
    }

    /**
     * Returns an initialized instance of image3 component.
     * @return the initialized component instance
     */
    public Image getImage3() {
        if (image3 == null) {
            try {
                image3 = Image.createImage("/wait.jpg");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return image3;
    }

    private StreamConnection sc;

    /**
     * Fetches the quote for the entered company and collects every attribute value
     * of the reply's elements, in document order.
     */
    private Vector parseQuoteDocument() throws XmlPullParserException {

        // A new Vector is created on every call, so a reload replaces the previous values instead
        // of appending. The canvas reads this field directly and sees only the latest reply.
        quoteValues = new Vector();
        spf = SAXParserFactory.newInstance();
        InputStream is = null;
        try {
            spf.newSAXParser();

            // Company is appended as typed. urlEncode escapes spaces and the characters that would
            // end or alter the stock parameter; other characters reach the query unchanged.
            urlQuote = "http://www.google.com/ig/api?stock=" + Company;
            String urlOK = urlEncode(urlQuote);
            sc = (StreamConnection) Connector.open(urlOK);
            is = sc.openInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            KXmlParser parser = new KXmlParser();
            parser.setInput(isr);
            // nextTag skips the prolog and whitespace to the first start tag. require then throws
            // XmlPullParserException unless that tag is xml_api_reply, and the catch below turns
            // this into an empty result.
            parser.nextTag();
            parser.require(XmlPullParser.START_TAG, null, "xml_api_reply");
            // Values are added strictly in document order, element by element and attribute by
            // attribute. TextCanvas and the index-9 check read fixed positions, so any change to
            // this loop shifts every field shown.
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.getEventType() == XmlPullParser.START_TAG) {
                    for (int i = 0; i < parser.getAttributeCount(); i++) {
                        quoteValues.addElement(parser.getAttributeValue(i));
                    }
                    parser.next();
                }

            }


        } catch (SAXException se) {
            se.printStackTrace();
        } catch (ParserConfigurationException pce) {
            pce.printStackTrace();
        } catch (IOException ie) {
            ie.printStackTrace();
        } catch (XmlPullParserException ex) {
            ex.printStackTrace();
        } catch (IndexOutOfBoundsException ex) {
            ex.printStackTrace();
        } finally {
            // The reply's stream and its connection are closed whether or not the parse succeeded.
            try {
                if (is != null) {
                    is.close();
                }
                if (sc != null) {
                    sc.close();
                }
            } catch (IOException ie) {
                ie.printStackTrace();
            }
        }
        return quoteValues;

    }

    /**
     * Returns an initialized instance of backgroundImage component.
     * @return the initialized component instance
     */
    public Image getBackgroundImage() {
        if (backgroundImage == null) {
            try {
                backgroundImage = Image.createImage("/back.jpg");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return backgroundImage;
    }

    /**
     * Returns an initialized instance of rateImage component.
     * @return the initialized component instance
     */
    public Image getRateImage() {
        if (rateImage == null) {
            try {
                rateImage = Image.createImage("/rate.PNG");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return rateImage;
    }

    /**
     * Returns an initialized instance of notFoundImage component.
     * @return the initialized component instance
     */
    public Image getNotFoundImage() {
        if (notFoundImage == null) {
            try {
                notFoundImage = Image.createImage("/no.PNG");
            } catch (java.io.IOException e) {
                e.printStackTrace();
            }
        }
        return notFoundImage;
    }
    static class TextCanvas extends Canvas implements CommandListener {

        private int imgY;

        private int imgX;

        private final StockExchange owner;

        TextCanvas(StockExchange midlet) {
            owner = midlet;
            addCommand(owner.canvasBack);
            addCommand(owner.Reload);
            setCommandListener(this);
        }
         private int nowY;

        protected void paint(Graphics g) {

            // The canvas size is stored on the owner and shared with NotFoundCanvas, so it holds
            // the size of whichever canvas painted last.
            owner.width = getWidth();
            owner.height = getHeight();

            g.setColor(0);

            g.fillRect(0, 0, owner.width, owner.height);

            owner.font = Font.getFont(Font.FACE_PROPORTIONAL, Font.STYLE_BOLD, Font.SIZE_LARGE);
            g.setFont(owner.font);

            // An anchor of 0 is read as TOP | LEFT, so each image's top-left corner sits at the
            // given point.
            g.drawImage(owner.getBackgroundImage(), 0, 0, 0);

             // The field imgY holds the scroll offset, and this local copy of it serves as the
             // running baseline, so every paint starts from the same offset. Example: with offset
             // -20 this image is drawn at y = -20, the company line at y = 25 and the next line at
             // y = 45.
             int imgY = this.imgY;
             g.drawImage(owner.getRateImage(), 0, imgY, 0);

            imgY+=45;

            // Reads fixed positions in the reply. This paint needs at least 28 collected values,
            // since the highest index read is 27; with fewer, elementAt throws
            // ArrayIndexOutOfBoundsException.
            g.drawString(new StringBuffer().append("Company : ").append(owner.quoteValues.elementAt(6).toString()).toString(), 5, imgY, 0);

            imgY += 20;
            g.drawString(new StringBuffer().append("Last Price : ").append(owner.quoteValues.elementAt(15).toString()).toString(), 5, imgY, 0);

            imgY += 20;
            g.drawString(new StringBuffer().append("High : ").append(owner.quoteValues.elementAt(16).toString()).toString(), 5, imgY, 0);

            imgY += 20;
            g.drawString(new StringBuffer().append("Low : ").append(owner.quoteValues.elementAt(17).toString()).toString(), 5, imgY, 0);

            imgY += 20;
            g.drawString(new StringBuffer().append("Market Cap : ").append(owner.quoteValues.elementAt(20).toString()).toString(), 5, imgY, 0);

            imgY += 20;
            g.drawString(new StringBuffer().append("Opening Price: ").append(owner.quoteValues.elementAt(21).toString()).toString(), 5, imgY, 0);

            imgY += 20;
            g.drawString(new StringBuffer().append("Closing Price : ").append(owner.quoteValues.elementAt(22).toString()).toString(), 5, imgY, 0);

            imgY += 20;
            g.drawString(new StringBuffer().append("Change in Price : ").append(owner.quoteValues.elementAt(23).toString()).toString(), 5, imgY, 0);

            imgY += 20;
            g.drawString(new StringBuffer().append("Change Perc : ").append(owner.quoteValues.elementAt(24).toString()).append(" %").toString(), 5, imgY, 0);

            imgY += 20;
            g.drawString(new StringBuffer().append("Time : ").append(owner.quoteValues.elementAt(26).toString()).toString(), 5, imgY, 0);

            imgY += 20;
            g.drawString(new StringBuffer().append("Date(YYYYMMDD) : ").append(owner.quoteValues.elementAt(27).toString()).toString(), 5, imgY, 0);
        }

        public void keyReleased(int keyCode) {
            // Clears the offset before the new one is derived from nowY.
            imgY = 0;

            int gameAction = getGameAction(keyCode);
            // Number keys 2, 4, 6 and 8 act the same as the matching game actions.
            if (gameAction == Canvas.UP || keyCode == Canvas.KEY_NUM2) {
                // Scroll back towards the top, never past it
                if (nowY != 0) {
                    imgY = nowY;
                    imgY += 10;
                    nowY = imgY;
                }
            } else if (gameAction == Canvas.LEFT || keyCode == Canvas.KEY_NUM4) {
                // LEFT or RIGHT jumps straight back to the top, since imgY is already 0 for this
                // repaint.
                nowY = 0;
            } else if (gameAction == Canvas.RIGHT || keyCode == Canvas.KEY_NUM6) {
                nowY = 0;
            } else if (gameAction == Canvas.DOWN || keyCode == Canvas.KEY_NUM8) {
                // Each DOWN press moves the content up 10 pixels, with no lower bound. nowY keeps
                // the offset between presses, so two presses give nowY = -20.
                imgY = nowY;
                imgY -= 10;
                nowY = imgY;
            }
            repaint();
            serviceRepaints();
        }

        public void commandAction(Command c, Displayable d) {
            if (c == owner.canvasBack) {
                // Resets the offset so the canvas starts at the top when it is shown again.
                imgY=0;
                // StockForm already exists here, because this canvas is only reached through the
                // wait screen after Show on StockForm.
                owner.switchDisplayable(null, owner.StockForm);
            } else if (c == owner.Reload) {
                imgY=0;
                // The wait screen's task fetches again for the stored Company, and lookupMode = 2
                // tells its success handler to skip the unknown-exchange check.
                owner.lookupMode = 2;
                owner.switchDisplayable(null, owner.getWaitScreen());
            }
        }
    }
    /**
     * Instance field initializers run before the constructor body wherever they are written.
     * canvasBack and Reload are therefore already set when the constructor builds the canvases
     * that add them.
     */
    private Command canvasBack = new Command("Back", Command.BACK, 0);

    static class NotFoundCanvas extends Canvas implements CommandListener {

        private final StockExchange owner;

        NotFoundCanvas(StockExchange midlet) {
            owner = midlet;
            addCommand(owner.canvasBack);
            setCommandListener(this);
        }

        protected void paint(Graphics g) {

            owner.width = getWidth();
            owner.height = getHeight();

            g.fillRect(0, 0, owner.width, owner.height);

            g.drawImage(owner.getNotFoundImage(), 0, 0, 0);

        }

        public void commandAction(Command c, Displayable d) {
            if (c == owner.canvasBack) {
                owner.switchDisplayable(null, owner.StockForm);
            }
        }
    }

    /**
     * Escapes spaces as %20, and &, #, + and % as %XX, so that they stay in the stock parameter's
     * value, and copies every other character unchanged. Example: "a b&c" becomes "a%20b%26c".
     */
    public static String urlEncode(String sUrl) {
        StringBuffer urlOK = new StringBuffer();
        for (int i = 0; i < sUrl.length(); i++) {
            char ch = sUrl.charAt(i);
            switch (ch) {
                case ' ': {
                    urlOK.append("%20");
                    break;
                }
                case '&':
                case '#':
                case '+':
                case '%': {
                    urlOK.append('%').append(Integer.toHexString(ch).toUpperCase());
                    break;
                }
                default: {
                    urlOK.append(ch);
                    break;
                }
            }
        }
        return urlOK.toString();
    }

    public Display getDisplay() {
        return Display.getDisplay(this);
    }

    /**
     * This method should exit the MIDlet.
     */
    public void exitMIDlet() {
        // setCurrent(null) asks the platform to move the MIDlet to the background before it is
        // destroyed.
        switchDisplayable(null, null);
        // notifyDestroyed does not call destroyApp, so cleanup is invoked here first.
        destroyApp(true);
        notifyDestroyed();
    }

    /**
     * Implementation of command action listener.
     * Invoked when an action occurres on a displayable.
     * @param command the action command
     * @param displayable the screen which generated the event
     */
    public void commandAction(Command command, Displayable displayable) {
        if (displayable == StockForm) {
            if (command == Back) {

                switchDisplayable(null, getSvgForm().getSvgCanvas());
            } else if (command == Show) {
                // Company keeps the name as typed, untrimmed. The text field is cleared below, so
                // Reload relies on this copy. Trimming applies only to the emptiness check, so
                // whitespace-only input counts as empty.
                Company = txt_CompanyName.getString();
                if (txt_CompanyName.getString().trim().equals("")) {
                    errorAlert = new Alert("Company Not Found...!", "Please Try Again", null, null);
                    errorAlert.setTimeout(Alert.FOREVER);
                    errorAlert.setType(AlertType.ERROR);
                    // An Alert set on its own returns to the previous screen, here StockForm, once
                    // it is dismissed.
                    switchDisplayable(null, errorAlert);
                } else {
                    // lookupMode = 1 marks a fresh lookup, so the success handler checks for an
                    // unknown exchange before choosing a canvas.
                    lookupMode = 1;
                    txt_CompanyName.setString("");
                    switchDisplayable(null, getWaitScreen());
                }
            }
        } else if (displayable == splashScreen) {
            if (command == SplashScreen.DISMISS_COMMAND) {
                switchDisplayable(null, getSvgForm().getSvgCanvas());
            }
        } else if (displayable == waitScreen) {
            // A failed lookup shows notFoundCanvas, whose Back returns to StockForm.
            if (command == WaitScreen.FAILURE_COMMAND) {
                switchDisplayable(null, notFoundCanvas);
            } else if (command == WaitScreen.SUCCESS_COMMAND) {
                if (lookupMode == 1) {
                    try {
                        // The task has fetched a full reply. A value of "UNKNOWN EXCHANGE" at
                        // index 9 means the name was not matched, and notFoundCanvas shows its
                        // image instead of the quote.
                        if (quoteValues.elementAt(9).toString().equals("UNKNOWN EXCHANGE")) {
                            switchDisplayable(null, notFoundCanvas);
                        }
                        else
                        {
                            switchDisplayable(null, canvas);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else if (lookupMode == 2) {
                    System.out.println("marlow");
                    // The Reload path has no unknown-exchange check; the task has fetched a full
                    // reply, and the quote canvas shows it.
                    canvas.repaint();
                    switchDisplayable(null, canvas);
                }
            }
        }
    }

    /**
     * Called by the system to start the MIDlet during the startup sequence.
     */
    public void startMIDlet() {
        switchDisplayable(null, getSplashScreen());
    }

    /**
     * Called by the system to resume the MIDlet after a pause.
     */
    public void resumeMIDlet() {
    }

    /**
     * Switches a current displayable in a display. The <code>display</code>
     * instance is taken from <code>getDisplay</code> method. This method is used
     * by all actions in the design for switching displayable.
     * @param alert the Alert which is temporarily set to the display; if <code>null</code>,
     * then <code>nextDisplayable</code> is set immediately
     * @param nextDisplayable the Displayable to be set
     */
    public void switchDisplayable(Alert alert, Displayable nextDisplayable) {
        Display display = getDisplay();
        if (alert == null) {
            // With an alert, nextDisplayable is shown once the alert is dismissed or times out;
            // nextDisplayable must not itself be an Alert.
            display.setCurrent(nextDisplayable);
        } else {
            display.setCurrent(alert, nextDisplayable);
        }
    }

    /**
     * Called by the system to indicate that the application is being paused.
     */
    public void pauseApp() {
        midletPaused = true;
    }

    /**
     * Called by the system to indicate that the application should destroy itself and exit.
     * @param unconditional if true, then the MIDlet must be unconditionally
     * destroyed; if false, then the MIDlet may request a conditional destroy by
     * calling <code>notifyDestroyed()</code> or it may refuse the request by
     * throwing a <code>MIDletStateChangeException</code>.
     */
    public void destroyApp(boolean unconditional) {
    }

    /**
     * Called by the system to indicate that the MIDlet has been started.
     */
    public void startApp() {
        // startApp runs again after every pause. The flag limits initialization and the splash
        // screen to the first start.
        if (midletPaused) {
            resumeMIDlet();
        } else {
            initialize();
            startMIDlet();
        }
        midletPaused = false;
    }

}
