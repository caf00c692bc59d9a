package unnamed;

/**
 * Written from its caller (ContentNotificationHelper's Arrangement.Center): places the sizes one
 * after another, the group centred in totalSize (Compose's placeCenter); reversed places them
 * from the end, as right-to-left rows do.
 */
public final class ArrangementUtils {
    private ArrangementUtils() {
    }

    public static void place(int totalSize, int[] sizes, int[] outPositions, boolean reversed) {
        int consumed = 0;
        for (int size : sizes) consumed += size;
        float current = (totalSize - consumed) / 2.0F;
        for (int i = 0; i < sizes.length; i++) {
            int index = reversed ? sizes.length - 1 - i : i;
            outPositions[index] = Math.round(current);
            current += sizes[index];
        }
    }
}
