package unnamed;

/** Written from its caller (MonthGridContent): Arrangement.SpaceEvenly, the room left shared equally before, between and after. */
public final class TableDefaults {
    public static final SpacedArrangement DEFAULT_ARRANGEMENT = (density, totalSize, sizes, outPositions) -> {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        float gap = (float) (totalSize - used) / (sizes.length + 1);
        float position = gap;
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = Math.round(position);
            position += sizes[i] + gap;
        }
    };

    private TableDefaults() {
    }
}
