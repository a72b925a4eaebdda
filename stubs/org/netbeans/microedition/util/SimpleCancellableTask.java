/*
 * Stand-in for the NetBeans MIDP components' SimpleCancellableTask: runs its executable and
 * records whether it failed.
 */
package org.netbeans.microedition.util;

public class SimpleCancellableTask {

    private Executable executable;
    private boolean failed;

    public void setExecutable(Executable executable) {
        this.executable = executable;
    }

    /**
     * Runs the executable; an exception it throws marks the task as failed.
     */
    public void run() {
        failed = false;
        try {
            executable.execute();
        } catch (Exception e) {
            e.printStackTrace();
            failed = true;
        }
    }

    /**
     * Returns whether the last run threw.
     * @return true where the executable threw
     */
    public boolean hasFailed() {
        return failed;
    }
}
