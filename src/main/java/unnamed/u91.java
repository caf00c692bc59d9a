package unnamed;

/** Written from its caller (ExportSettingsContent): Material 3's DatePickerFormatter under the month grid's name (wc5). */
public interface u91 extends wc5 {
}
