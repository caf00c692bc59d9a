package unnamed;

/** Written from its caller (MultiFunction 28, the default cover service when the manifest has a resolvable "cover" link). */
public final class CoverItem implements ShapeNode {
}
