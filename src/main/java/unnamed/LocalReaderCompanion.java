package unnamed;

/**
 * LocalDocumentReaderActivity.Companion, as the activity declares it. ServiceFactory2 cases 25
 * and 26 only name it before reading the container's current account.
 */
public class LocalReaderCompanion {
}
