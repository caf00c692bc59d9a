package unnamed;

/** Written from its caller (StyleApplier kind 0): the second switch of a SetterPair. */
public interface SecondSetter {
    void apply(boolean enabled);
}
