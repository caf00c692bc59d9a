package unnamed;

/** Written from its caller (LambdaDispatcher2 case 11): the separator row a menu scope gets for a divider. */
public final class Dividers {
    public static final ItemScope.Row DIVIDER = new ItemScope.Row(null, null, null);

    private Dividers() {
    }
}
