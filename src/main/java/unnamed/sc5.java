package unnamed;

/** Written from its caller (ReaderContentLambda): a scaffold's content padding (PaddingValues; PaddingValuesHolder). */
public interface sc5 extends ComposeModifier {
}
