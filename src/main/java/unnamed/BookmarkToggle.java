package unnamed;

import kotlin.jvm.functions.Function2;

/**
 * Written from its caller (LivingReferenceItemContent's bookmark rows): the rename field's Done
 * action. A non-blank draft is handed to onRename with the bookmark; the field closes either way.
 */
public final class BookmarkToggle implements kh2 {
    private final Function2 onRename;
    private final Bookmark bookmark;
    private final MutableState2 draft;
    private final MutableState2 editing;

    public BookmarkToggle(Function2 onRename, Bookmark bookmark, MutableState2 draft, MutableState2 editing) {
        this.onRename = onRename;
        this.bookmark = bookmark;
        this.draft = draft;
        this.editing = editing;
    }

    @Override
    public Object x(Object keyboardActionScope) {
        String title = ((String) draft.getValue()).trim();
        if (!title.isEmpty()) {
            onRename.invoke(bookmark, title);
        }
        editing.setValue(Boolean.FALSE);
        return UnitObject.INSTANCE;
    }
}
