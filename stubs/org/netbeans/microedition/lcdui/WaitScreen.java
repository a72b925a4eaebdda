/*
 * Stand-in for the NetBeans MIDP component WaitScreen: shows its image and, each time it is
 * shown, runs its task off the event thread, then calls its command listener with
 * SUCCESS_COMMAND, or FAILURE_COMMAND where the task threw, and itself.
 */
package org.netbeans.microedition.lcdui;

import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Display;

import org.netbeans.microedition.util.SimpleCancellableTask;

public class WaitScreen extends ImageScreen {

    public static final Command SUCCESS_COMMAND = new Command("Success", Command.OK, 0);
    public static final Command FAILURE_COMMAND = new Command("Failure", Command.EXIT, 0);

    private SimpleCancellableTask task;

    public WaitScreen(Display display) {
        super(display);
    }

    public void setTask(SimpleCancellableTask task) {
        this.task = task;
    }

    protected void showNotify() {
        new Thread() {

            public void run() {
                task.run();
                fire(task.hasFailed() ? FAILURE_COMMAND : SUCCESS_COMMAND);
            }

        }.start();
    }
}
