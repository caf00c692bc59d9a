package unnamed;

/** Written from its callers (DispatchHandler): a leaf node of the HTML tree (jsoup LeafNode: text, comment, data). */
public abstract class SecondaryDispatchValue extends DispatchValue {
}
