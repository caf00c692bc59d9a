package unnamed;

/** Written from its caller (CallbackAdapter's composable kind): a lazy list item's content, given its item scope, the composer and the change flags. */
public interface SearchContent extends kotlin.jvm.functions.Function3 {
}
