package unnamed;

/**
 * Compose Arrangement (obfuscated name): a Start and c Top pack the children at the start, e Center
 * centres them, g SpaceBetween puts the free space evenly between them; d(space) is spacedBy.
 */
public final class tu {
    public static final Packed a = new Packed(0);
    public static final Packed c = new Packed(0);
    public static final Packed e = new Packed(1);
    public static final Packed g = new Packed(2);

    private tu() {
    }

    public static ru d(float space) {
        return new ru(space, true, null);
    }

    /** The arrangements without gaps of their own, by kind: 0 at the start, 1 centred, 2 space between. */
    public static final class Packed implements l47 {
        final int kind;

        Packed(int kind) {
            this.kind = kind;
        }

        @Override
        public void arrange(gi1 density, int totalSize, int[] sizes, int[] outPositions) {
            int used = 0;
            for (int size : sizes) used += size;
            int free = Math.max(0, totalSize - used);
            int position = kind == 1 ? free / 2 : 0;
            for (int i = 0; i < sizes.length; i++) {
                outPositions[i] = position;
                position += sizes[i];
                if (kind == 2 && sizes.length > 1) position += free * (i + 1) / (sizes.length - 1) - free * i / (sizes.length - 1);
            }
        }
    }
}
