package unnamed;

/**
 * Written from its callers (ReflectiveInvoker, ListenerDispatcher, ActionRunnable's default kind): androidx's
 * Consumer, here of the window's layout (ReadingNoteValue, androidx.window's WindowLayoutInfo).
 */
public interface i11 {
    void accept(Object value);
}
