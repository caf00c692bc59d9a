package unnamed;

/** Written from its caller (HomeNoticeCard): the notice card's icons, each built on first use and kept. */
public final class NoticeIconCache {
    public static VectorIcon article;
    public static VectorIcon info;
    public static VectorIcon chevron;

    private NoticeIconCache() {
    }
}
