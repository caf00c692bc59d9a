package unnamed;

/** The shrinker's static helper class LayoutKt, written from its callers: Bouncy Castle's byte-array hash under two names. */
public final class LayoutKt {
    private LayoutKt() {
    }

    public static int hashOf(byte[] data) {
        if (data == null) {
            return 0;
        }
        int i = data.length;
        int hash = i + 1;
        while (--i >= 0) {
            hash = hash * 257 ^ data[i];
        }
        return hash;
    }

    public static int contentHash(byte[] data) {
        return hashOf(data);
    }

    /** DpSize(width, height) packed as Compose packs two floats: the width's bits high, the height's low. */
    public static long packSize(float width, float height) {
        return ((long) Float.floatToRawIntBits(width) << 32) | (Float.floatToRawIntBits(height) & 0xFFFFFFFFL);
    }

    /** kotlin's first to second (a Pair), as ArticleTransform's clock-value parser builds its (number, unit) result. */
    public static kotlin.Pair pairOf(Object first, Object second) {
        return new kotlin.Pair(first, second);
    }
}
