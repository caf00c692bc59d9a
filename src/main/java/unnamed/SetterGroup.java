package unnamed;

/** Written from its caller (StyleApplier kind 0, which holds it as a SetterPair): the pair of switches its effect is given. */
public final class SetterGroup extends SetterPair {
    public SetterGroup(FirstSetter first, SecondSetter second) {
        super(first, second);
    }
}
