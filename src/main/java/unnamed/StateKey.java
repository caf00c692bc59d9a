package unnamed;

/**
 * Stand-in: the token type of AppHelpers' blank finals firstKey..nineteenthKey (first-commit piece AppHelpers.3, whose
 * initialisers and readers are not in the tree). Each token is told apart by its position only.
 */
public final class StateKey {
    public final int index;

    public StateKey(int index) {
        this.index = index;
    }

    @Override
    public String toString() {
        return "StateKey(" + index + ")";
    }
}
