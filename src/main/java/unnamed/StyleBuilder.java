package unnamed;

/** Written from its caller (StyleApplier): the semantics block's receiver under that file's name (SemanticsReceiver is one). */
public interface StyleBuilder extends Binder {
}
