package unnamed;

/** Written from its caller (ValueHolder4): the value that holder keeps and prints. */
public interface HeldValue {
}
