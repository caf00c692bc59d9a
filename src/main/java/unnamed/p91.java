package unnamed;

/** Written from its callers (ExportSettingsContent, za1.i): Material 3's DatePickerColors that a month grid's days use. */
public final class p91 {
    public final long selectedDayContainerColor;
    public final long selectedDayContentColor;
    public final long dayContentColor;

    public p91(long selectedDayContainerColor, long selectedDayContentColor, long dayContentColor) {
        this.selectedDayContainerColor = selectedDayContainerColor;
        this.selectedDayContentColor = selectedDayContentColor;
        this.dayContentColor = dayContentColor;
    }
}
