package unnamed;

/**
 * Callback contract with prepare, execute and release hooks.
 */
public interface LifecycleCallbacks2 {
    void execute();

    void prepare();

    void release();
}
