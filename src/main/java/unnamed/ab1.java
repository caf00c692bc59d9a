package unnamed;

/** Written from its caller (ReaderFactoryStep3 kind 26): the item a button hands to its callback. */
public interface ab1 {
}
