package unnamed;

/** kotlin.Triple under its compiled name (NoteToolbarContent's toolbar items: label, icon, action): l, m and n. */
public final class bm7 {
    public final Object l;
    public final Object m;
    public final Object n;

    public bm7(Object l, Object m, Object n) {
        this.l = l;
        this.m = m;
        this.n = n;
    }
}
