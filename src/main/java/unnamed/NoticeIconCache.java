package unnamed;

/** Written from its caller (HomeNoticeCard): the notice card's icons, each built on first use and kept. */
public final class NoticeIconCache {
    public static VectorIcon article;
    public static VectorIcon info;
    public static VectorIcon chevron;
    // ReaderToolbarContent's settings icon (its caller named the field Matcher2.c).
    public static VectorIcon settings;

    private NoticeIconCache() {
    }
}
