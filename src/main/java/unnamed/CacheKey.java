package unnamed;

/**
 * The sections of the site's home notices, by the key the server gives a notice's section
 * (HomeNoticeDto.section): scholarly news, meetings, memorials. keys and entries list them in order.
 */
public enum CacheKey {
    NEWS("news"),
    MEETING("meeting"),
    MEMORIAL("memorial");

    public final String key;

    public static final ListBase keys = new ListBase(0) {
        @Override
        public Object get(int index) {
            return values()[index];
        }

        @Override
        public int getSize() {
            return values().length;
        }
    };

    public static final ListBase entries = keys;

    CacheKey(String key) {
        this.key = key;
    }
}
