package unnamed;

/** Stand-in for Compose's MutableState under another name; MutableState2 is the full one. */
public interface MutableStateValue extends tp4 {
    void setValue(Object value);
}
