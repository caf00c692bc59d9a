package unnamed;

/** Written from its implementor (ContentNotificationHelper): a type it is declared as; none of its methods are in the tree. */
public interface ByteArrayCodec {
}
