package unnamed;

/** Written from its caller (Pair2): the second member of that pair, a value of its own type. */
public interface SecondValue {
}
