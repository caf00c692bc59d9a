package unnamed;

import java.util.Objects;

/** A TXT book's reading settings: its text encoding and whether chapters are found automatically. */
public final class ItemFormat {
    public final TextCharset encoding;
    public final boolean automaticChapters;

    public ItemFormat(TextCharset encoding, boolean automaticChapters) {
        this.encoding = encoding;
        this.automaticChapters = automaticChapters;
    }

    /** Defaults mask: bit 1 gives UTF-8, bit 2 automatic chapters. */
    public ItemFormat(TextCharset encoding, int mask) {
        this((mask & 1) != 0 ? TextCharset.UTF8 : encoding, true);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof ItemFormat)) return false;
        ItemFormat f = (ItemFormat) other;
        return encoding == f.encoding && automaticChapters == f.automaticChapters;
    }

    @Override
    public int hashCode() {
        return Objects.hash(encoding, automaticChapters);
    }
}
