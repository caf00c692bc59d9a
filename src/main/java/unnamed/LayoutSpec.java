package unnamed;

/** Stand-in written from its callers (TextMediaItem, LivingReferenceScreen3: the layout spec an item is placed by). */
public class LayoutSpec {
}
