package unnamed;

/** Written from its caller (ReaderFactoryStep3 kind 12): an item with two actions; shown as its text. */
public interface wz {
}
