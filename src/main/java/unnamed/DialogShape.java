package unnamed;

/**
 * Written from its callers (ReaderDialogContent, MonthGridContent): Material 3's DatePickerColors as the picker's
 * parts are handed them; the tree's picker (za1) takes its colours from the colour scheme, so nothing is read.
 */
public final class DialogShape {
    /** containerColor, the year grid's background (MonthGridContent); unspecified draws none. */
    public long color = ColorValue.UNSPECIFIED;
}
