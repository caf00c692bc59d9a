package unnamed;

/** Stand-in written from its callers (TextMediaItem: the context an item is measured in). */
public class MeasureContext {
}
