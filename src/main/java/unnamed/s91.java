package unnamed;

/** Written from its caller (SearchUiKt.showDateField): Material 3's DatePickerDefaults: the year range (b) and AllDates (c). */
public final class s91 {
    public static final p03 b = new p03(1900, 2100);
    public static final r91 c = r91.ALL;

    private s91() {
    }
}
