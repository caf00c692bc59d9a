package unnamed;

/** Written from its caller (ArticleItem): a title's overflow (Compose's TextOverflow), the default one. */
public enum TextOverflowDefault {
    DEFAULT
}
