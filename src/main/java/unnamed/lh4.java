package unnamed;

/** Written from its callers (ReaderFactoryStep3 kinds 19 to 21): the layout scope the deep-read parts are placed in. */
public interface lh4 {
}
