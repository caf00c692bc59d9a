package unnamed;

/** Written from its callers (SwitchLambda kind 5): where the reader's remote content comes from; it loads it for the reader's settings. */
public interface RemoteSource {
    Object load(Object readerSettings) throws Exception;
}
