package unnamed;

/** Written from its callers: the shared default options of AppConstants, built with a flags int. */
public final class DefaultOptions {
    public final int flags;

    public DefaultOptions(int flags) {
        this.flags = flags;
    }
}
