package unnamed;

/** Written from its caller (ReaderContentLambda variant 5): Compose's LazyListState (ListScrollState is one). */
public interface bq3 {
}
