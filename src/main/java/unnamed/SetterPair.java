package unnamed;

/** Written from its caller (StyleApplier kind 0): two switches an effect sets together. */
public class SetterPair {
    public final FirstSetter first;
    public final SecondSetter second;

    public SetterPair(FirstSetter first, SecondSetter second) {
        this.first = first;
        this.second = second;
    }
}
