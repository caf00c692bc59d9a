package unnamed;

/** Written from its caller (VerticalMetricsTable): the vhea table's count of long vertical metrics, its last field at byte 34 (fontbox's VerticalHeaderTable). */
public final class VerticalHeader extends TableParser {
    public int longMetricCount;

    public VerticalHeader(FontSource font) {
        super(font);
    }

    @Override
    public void readTable(FontSource font, InputBase data) {
        data.seek(offset + 34);
        longMetricCount = data.readUnsignedShort();
        parsed = true;
    }
}
