package unnamed;

/** Written from its callers (ScreenLambdaDispatcher, ReaderContentLambda): Compose's RowScope, the receiver of a button's or row's content. */
public interface bh6 {
}
