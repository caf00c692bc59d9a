/*
 * Holds the log tag that oc4.o builds from "WorkForegroundRunnable".
 */
package unnamed;

public abstract class WorkForegroundTags {

    public static final String TAG = oc4.o("WorkForegroundRunnable");
}
