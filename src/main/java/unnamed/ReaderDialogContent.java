/*
 * Replays a ReaderDialog with arguments captured at construction, so the dialog can be recomposed
 * from a stored lambda.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ReaderDialogContent implements Function2 {
    public final Modifier2 $$changed;
    public final boolean $showConfirm;
    public final boolean $confirmEnabled;
    public final boolean $showCancel;
    public final String $title;
    public final Supplier $onConfirm;
    public final Supplier $onDismiss;
    public final Supplier $onCancel;
    public final DialogShape $variant;

    /**
     * The final int is accepted but not stored; only the other nine arguments reach
     * ReaderDialog.show.
     */
    public ReaderDialogContent(Modifier2 modifier2, boolean z, boolean z2, boolean z3, String str, Supplier supplier, Supplier supplier2, Supplier supplier3, DialogShape dialogShape, int i) {
        this.$$changed = modifier2;
        this.$showConfirm = z;
        this.$confirmEnabled = z2;
        this.$showCancel = z3;
        this.$title = str;
        this.$onConfirm = supplier;
        this.$onDismiss = supplier2;
        this.$onCancel = supplier3;
        this.$variant = dialogShape;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int changedFlags = ChangedFlags.update(7);
        // Arguments are passed in the same order they were captured.
        ReaderDialog.show(this.$$changed, this.$showConfirm, this.$confirmEnabled, this.$showCancel, this.$title, this.$onConfirm, this.$onDismiss, this.$onCancel, this.$variant, composer, changedFlags);
        return UnitObject.INSTANCE;
    }
}
