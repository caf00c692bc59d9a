package unnamed;

/**
 * Written from its caller (LivingReferenceScreen, kind 3: the chapter bar's title button, which
 * ChapterTopBar labels "Contents"): the button's label, the title it is built with.
 */
public final class TitleContent implements nh2 {
    public final String title;
    public final int kind;

    public TitleContent(String title, int kind) {
        this.title = title;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        bj2 composer = (bj2) obj;
        int changed = ((Integer) obj2).intValue();
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            ComposeText.text(this.title, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
        } else {
            composer.V();
        }
        return UnitObject.INSTANCE;
    }
}
