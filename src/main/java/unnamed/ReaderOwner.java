package unnamed;

/** Written from its caller (ActionRunnable's link constructor, which takes it and keeps nothing of it): the owner of the text a link sits in. */
public interface ReaderOwner {
}
