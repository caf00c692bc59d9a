package unnamed;

/**
 * Written from its caller (ReadingSettingsPanel's TXT section, named there Visitor kind 9): the "detect chapter
 * titles" switch hands on the TXT options with automatic chapters set as the switch now is, the encoding kept.
 */
public final class ChapterDetectionToggle implements kh2 {
    private final kh2 onTxtChange;
    private final ItemFormat options;

    public ChapterDetectionToggle(kh2 onTxtChange, ItemFormat options) {
        this.onTxtChange = onTxtChange;
        this.options = options;
    }

    @Override
    public Object x(Object value) {
        onTxtChange.x(new ItemFormat(options.encoding, (Boolean) value));
        return kotlin.Unit.INSTANCE;
    }
}
