package unnamed;

/** Written from its caller (ReaderFactoryStep3 kind 9): an item of a list row; shown as its text. */
public interface w70 {
}
