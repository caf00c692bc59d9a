package unnamed;

import java.util.concurrent.atomic.AtomicReference;
import kotlinx.coroutines.Job;

/** Written from its callers (EpubImporter case 6): the slot of the one job that runs at a time; a new task takes the previous job out and installs its own. */
public final class PendingJob {
    public final AtomicReference<Job> job = new AtomicReference<>();
}
