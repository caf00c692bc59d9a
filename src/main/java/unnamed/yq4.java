package unnamed;

/** Written from its callers (ReaderFactoryStep3 kinds 22 and 23): the transition a seekable transition state drives. */
public interface yq4 {
}
