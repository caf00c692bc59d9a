package unnamed;

/** Written from its caller (StyleApplier kind 0): the first switch of a SetterPair. */
public interface FirstSetter {
    void apply(boolean enabled);
}
