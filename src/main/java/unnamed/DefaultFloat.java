package unnamed;

/**
 * Base of the theme's default tokens (ThemeDefaults.PRIMARY, SECONDARY): compared by identity. NOTE_STYLE and
 * MESSAGE_STYLE (ChapterScreen) are the titles of the chapter screen's note-edit and message dialogs.
 */
public abstract class DefaultFloat {
    public static final Cleanup NOTE_STYLE = new Cleanup(-1502118541, new LabelText(new String[]{"编辑笔记", "Edit note"}, 1), false);
    public static final Cleanup MESSAGE_STYLE = new Cleanup(-1502118542, new LabelText(new String[]{"提示", "Notice"}, 1), false);


    /** ObjectFactory2 kinds 5 and 6: the service to use from those loaded (the first), or null when none is. */
    public static Object create(java.util.List services) {
        return services.isEmpty() ? null : services.get(0);
    }
}
