package unnamed;

/**
 * Written from its caller (NotesWebBridge.populateMenu): the entries that a text selection in the
 * notes web view adds to its action menu, in this order, each with its menu item id and a title in
 * the app's language.
 */
public enum MenuEntry implements SelectionTarget {
    HIGHLIGHT(0x6B640001, "\u9ad8\u4eae", "Highlight"),
    UNDERLINE(0x6B640002, "\u4e0b\u5212\u7ebf", "Underline"),
    NOTE(0x6B640003, "\u7b14\u8bb0", "Note");

    public static final EnumArrayList items = new EnumArrayList(values());
    public final int id;
    private final String zh;
    private final String en;

    MenuEntry(int id, String zh, String en) {
        this.id = id;
        this.zh = zh;
        this.en = en;
    }

    public final String title() {
        return Localizer.localized(zh, en);
    }
}
