package unnamed;

/**
 * Written from its callers (SearchUiKt's date field, ReaderFactoryStep3 kind 26; Material's DatePickerState): the
 * date picked (UTC milliseconds, null for none) and the locale formatter the picker formats dates with (d).
 */
public class ab1 {
    public final MutableState2 selectedDateMillis;
    public final MutableState2 d = new SnapshotMutableState(null, PolicyHolder.REFERENTIAL);

    public ab1(Long initialSelectedDateMillis) {
        selectedDateMillis = new SnapshotMutableState(initialSelectedDateMillis, PolicyHolder.REFERENTIAL);
    }
}
