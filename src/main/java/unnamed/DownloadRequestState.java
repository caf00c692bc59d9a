package unnamed;

/**
 * Written from its caller (EditorActionHandler case 18, where the first commit names it DownloadState, the enum's name):
 * the state a DownloadStateHolder keeps for the request it shows; (request, defaults) leaves the rest at its defaults.
 */
public final class DownloadRequestState {
    public final DownloadRequest request;

    public DownloadRequestState(DownloadRequest request, int defaults) {
        this.request = request;
    }
}
