package unnamed;

/** Written from its caller (LambdaDispatcher2 case 11): a divider between groups of menu items. */
public final class DividerItem implements BlockItem {
}
