package unnamed

/**
 * The queue of pending imports that BookImportManager keeps (pendingQueue). The manager queues its
 * pending URIs itself and calls nothing on it yet, so it has no members of its own.
 */
class BookImportQueue
