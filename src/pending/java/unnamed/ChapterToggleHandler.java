package unnamed;

/**
 * Action 0 draws a result row for first and second. Action 1 draws a check icon when j23.f holds
 * for them.
 */
public final class ChapterToggleHandler implements nh2 {
    public final int action;
    public final String first;
    public final String second;

    public ChapterToggleHandler(String str, String str2) {
        this.action = 1;
        this.first = str;
        this.second = str2;
    }

    // the int argument only selects this overload
    public ChapterToggleHandler(String str, String str2, int i10) {
        this.action = 0;
        this.first = str;
        this.second = str2;
    }

    @Override
    public final Object G(Object obj, Object obj2) {
        switch (this.action) {
            case 0:
                String str = this.first;
                String str2 = this.second;
                bj2 composer = (bj2) obj;
                ((Integer) obj2).getClass();
                // The Integer argument is only checked for null here; its bits are not tested as
                // in action 1.
                SearchUiKt.showTitleWithSubtitle(str, str2, composer, ChangedFlags.update(1));
                break;
            default:
                bj2 toggleComposer = (bj2) obj;
                int iIntValue = ((Integer) obj2).intValue();
                if (toggleComposer.S(iIntValue & 1, (iIntValue & 3) != 2)) {
                    if (ObjectUtils.f(this.first, this.second)) {
                        toggleComposer.c0(-169669496);
                        Icon2.icon(MoreIcons.check(), null, null, 0L, toggleComposer, 48, 12);
                    } else {
                        toggleComposer.c0(-964738067);
                    }
                    toggleComposer.p(false);
                } else {
                    toggleComposer.V();
                }
                break;
        }
        return UnitObject.INSTANCE;
    }
}
