package unnamed;

/**
 * Written from its caller (NoteSyncCoroutine label 0): the listener an R2BasicWebView reports to (Readium's
 * R2BasicWebView.Listener), as its getListener() hands it back.
 */
public interface c06 {
}
