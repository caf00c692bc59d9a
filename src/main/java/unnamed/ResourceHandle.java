package unnamed;

/** Written from its callers (EditorActionHandler 2, ReleaseTask): a resource a ViewerController holds until it is released. */
public interface ResourceHandle {
    void release();
}
