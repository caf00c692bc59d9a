package unnamed;

/** Stand-in written from its callers (StorageHandle.getPrimaryStore, ReaderOpenContinuation: a handle on the primary store's task). */
public class TaskHandle {
}
