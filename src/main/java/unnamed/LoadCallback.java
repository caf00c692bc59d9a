package unnamed;

/** Written from its caller (ReaderWrapper.onPageLoaded): runs the navigator job that waited for a page load. */
public interface LoadCallback {
    void onLoaded(ReaderViewModel job);
}
