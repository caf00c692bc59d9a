package unnamed;

/**
 * Written from its caller (HomeScreenBuilder): a home link row that runs its action when tapped, by
 * kind: 0 all articles, 1 directions, 2 the English evidence book online, 3 the member entry.
 */
public final class ActionEntry implements Lambda3 {
    public final int kind;
    public final Supplier action;

    public ActionEntry(int kind, Supplier action) {
        this.kind = kind;
        this.action = action;
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        String label;
        switch (kind) {
            case 0:
                label = Localizer.localized("全部文章", "All articles");
                break;
            case 1:
                label = Localizer.localized("使用说明", "Directions");
                break;
            case 2:
                label = Localizer.localized("英文版证据书 · 在线阅读", "Evidence Book · Online Edition");
                break;
            default:
                label = Localizer.localized("会员专区", "Member area");
                break;
        }
        ItemText.show(label, null, action::invoke, (ComposerHandle) composer);
        return UnitObject.INSTANCE;
    }
}
