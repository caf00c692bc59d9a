package unnamed

/** Written from its caller (MultiCoroutineTask.openEpub): an EPUB that can't be opened for reading; the message says why. */
class DocumentOpenException(message: String) : Exception(message)
