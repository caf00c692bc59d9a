package unnamed;

/**
 * Written from its caller (QueryFunction kind 0): Compose's CacheDrawScope, the scope of a drawWithCache block:
 * the size the cache is built for (params) and the draw it keeps until then (drawWithContent, onDrawWithContent).
 */
public final class DrawCacheScope {
    public static final class Params {
        private final long size;

        public Params(long size) {
            this.size = size;
        }

        public long getSize() {
            return size;
        }
    }

    public final Params params;
    public SuspendStep onDraw;

    public DrawCacheScope(long size) {
        this.params = new Params(size);
    }

    public SuspendStep drawWithContent(SuspendStep block) {
        this.onDraw = block;
        return block;
    }
}
