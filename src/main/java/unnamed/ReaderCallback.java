/*
 * Lifecycle callbacks extended with one onDismiss method, called without arguments.
 */
package unnamed;

public interface ReaderCallback extends LifecycleCallbacks {
    void onDismiss();
}
