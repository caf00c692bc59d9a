package unnamed;

/** Stand-in written from its callers (TextMediaItem, ChapterScreen: the layout spec an item is placed by). */
public class LayoutSpec {
}
