package unnamed;

/** Stand-in for Compose's MutableState under another name; MutableState2 is the full one. */
public interface MutableStateHolder<T> extends x07 {
    T getValue();

    void setValue(T value);
}
