package unnamed;

/** Stand-in for Compose's MutableIntState. */
public interface MutableIntState extends IntState {
    void setIntValue(int value);
}
