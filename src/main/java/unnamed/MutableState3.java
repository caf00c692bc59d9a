package unnamed;

/** Stand-in for Compose's MutableState under another name; MutableState2 is one. */
public interface MutableState3 extends x07 {
    void setValue(Object value);
}
