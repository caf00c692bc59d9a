package unnamed;

/** Written from its caller (LambdaDispatcher2 case 11): an entry of a menu's item block (a labelled item, a smart action or a divider). */
public interface BlockItem {
}
