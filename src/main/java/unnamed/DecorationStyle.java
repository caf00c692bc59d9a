package unnamed;

/** Stand-in written from its callers (TextMediaItem: the decoration a media item is drawn with). */
public class DecorationStyle {
}
