package unnamed;

import net.lorlavan.knee.MainActivity;

/**
 * Written from its caller (ReaderFactoryStep3 kind 16, MainActivity's root content): the activity's two actions
 * there; kind 0 leaves the app (the privacy gate's exit), kind 1 consumes the pending reading link once it is open.
 */
public final class le4 implements ah2 {
    public final MainActivity activity;
    private final int kind;

    public le4(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (kind == 0) {
            activity.finish();
        } else {
            activity.pendingReadingLink.setValue(null);
        }
        return UnitValue.a;
    }
}
