package unnamed;

/** Written from its caller (ObservableValueHolder): the kind of value a ju1 holder keeps; xk2.a is its initial one. */
public interface zk2 {
}
