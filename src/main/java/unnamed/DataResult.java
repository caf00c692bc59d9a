package unnamed;

/** Written from its caller (DeferredBuilder's dataBuilder scope): what a scope context resolves to (LayerState is one). */
public class DataResult {
}
