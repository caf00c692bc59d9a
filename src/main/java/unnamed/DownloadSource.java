package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Written from its callers (DispatchLambda cases 2 and 24, the completion handlers of the work it
 * started): what is in progress on it, requests and interactions (DownloadTarget, Compose's
 * Interaction); each leaves when its work ends, however it ended.
 */
public class DownloadSource implements ro4 {
    private final List<DownloadRequest> requests = new ArrayList<>();
    private final List<DownloadTarget> targets = new ArrayList<>();

    public synchronized void addRequest(DownloadRequest request) {
        requests.add(request);
    }

    public synchronized void removeRequest(DownloadRequest request) {
        requests.remove(request);
    }

    public synchronized void addTarget(DownloadTarget target) {
        targets.add(target);
    }

    public synchronized void removeTarget(DownloadTarget target) {
        targets.remove(target);
    }

    public synchronized List<DownloadRequest> pendingRequests() {
        return new ArrayList<>(requests);
    }
}
