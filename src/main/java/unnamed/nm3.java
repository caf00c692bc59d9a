package unnamed;

/** Written from its callers (ScreenLambdaDispatcher, ActionButtonContent): Compose's ColumnScope, the receiver of a column's content. */
public interface nm3 {
}
