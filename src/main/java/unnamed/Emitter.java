package unnamed;

/** Written from its caller (LambdaDispatcher kind 24, a callback that hands each value on): the receiving end values are emitted to. */
public interface Emitter {
    void emit(Object value);
}
