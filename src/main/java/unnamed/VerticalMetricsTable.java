/*
 * Reads a vertical metrics table whose record count comes from the font's vhea table. It reads
 * that many pairs of unsigned advance height and signed top side bearing. It then reads single
 * signed bearings for the remaining glyphs while the inherited length allows.
 */
package unnamed;

public final class VerticalMetricsTable extends TableParser {
    public int[] advanceHeights;
    public short[] extraBearings;
    public int numberOfVMetrics;
    public short[] topSideBearings;

    public VerticalMetricsTable(FontSource font) {
        super(font);
    }

    @Override
    public final void readTable(FontSource font, InputBase data) {
        VerticalHeader headerTable = (VerticalHeader) font.findTable("vhea");
        if (headerTable != null) {
            this.numberOfVMetrics = headerTable.longMetricCount;
            int numGlyphs = font.getGlyphCount();
            this.advanceHeights = new int[this.numberOfVMetrics];
            this.topSideBearings = new short[this.numberOfVMetrics];
            int totalVmtxRead = 0;
            for (int i = 0; i < this.numberOfVMetrics; i++) {
                this.advanceHeights[i] = data.readUnsignedShort();
                this.topSideBearings[i] = data.readShort();
                totalVmtxRead += 4;
            }

            // remaining glyphs only carry a top side bearing, read while table data is left
            if (totalVmtxRead < length) {
                // Sized numGlyphs minus the long-metric count, or numGlyphs when that is negative;
                // for example, length 20, 3 long metrics (12 bytes) and 10 glyphs give 7 slots, of
                // which 4 are read and 3 stay 0.
                this.extraBearings = new short[numGlyphs - this.numberOfVMetrics >= 0 ? numGlyphs - this.numberOfVMetrics : numGlyphs];
                for (int i = 0; i < this.extraBearings.length; i++) {
                    if (totalVmtxRead < length) {
                        this.extraBearings[i] = data.readShort();
                        totalVmtxRead += 2;
                    }
                }
            }
            this.parsed = true;
            return;
        }

        // Without a vhea table, parsed is never set.
        ExceptionThrower.throwIoException("Could not get vhea table");
    }
}
