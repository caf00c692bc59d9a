package unnamed;

/**
 * Written from its subclass (InsetsBuilderCompat): WindowInsetsCompat.BuilderImpl. b holds insets
 * set per type (indexed as WindowInsetsCompat.Type.indexOf: status bars 0, navigation bars 1,
 * caption 2, ime 3, system gestures 4, mandatory gestures 5, tappable 6, cutout 7); c and d are
 * the two extra values the built insets also carry; a() turns the per-type insets into the
 * kinds the platform builder knows.
 */
public abstract class InsetsBase {
    public final WindowInsetsCompat insets;
    public Insets2[] b;
    public Object c;
    public Object d;

    public InsetsBase() {
        this(null);
    }

    public InsetsBase(WindowInsetsCompat insets) {
        this.insets = insets;
    }

    public void setStableInsets(Insets2 insets) {
    }

    public void setSystemGestureInsets(Insets2 insets) {
    }

    public void setSystemWindowInsets(Insets2 insets) {
    }

    public void setMandatorySystemGestureInsets(Insets2 insets) {
    }

    public void setTappableElementInsets(Insets2 insets) {
    }

    public void setInsets(int typeMask, Insets2 value) {
        if (b == null) {
            b = new Insets2[9];
        }
        for (int i = 0; i < 9; i++) {
            if ((typeMask & (1 << i)) != 0) {
                b[i] = value;
            }
        }
    }

    public abstract WindowInsetsCompat build();

    /** applyInsetTypes: system window insets are the larger of status and navigation bars; the gesture and tappable kinds pass as set. */
    public final void a() {
        Insets2[] types = this.b;
        if (types == null) {
            return;
        }
        Insets2 statusBars = types[0];
        Insets2 navigationBars = types[1];
        if (navigationBars == null) {
            navigationBars = insets != null ? insets.mImpl.getInsets(2) : Insets2.NONE;
        }
        if (statusBars == null) {
            statusBars = insets != null ? insets.mImpl.getInsets(1) : Insets2.NONE;
        }
        setSystemWindowInsets(Insets2.of(Math.max(statusBars.left, navigationBars.left), Math.max(statusBars.top, navigationBars.top),
                Math.max(statusBars.right, navigationBars.right), Math.max(statusBars.bottom, navigationBars.bottom)));
        if (types[4] != null) {
            setSystemGestureInsets(types[4]);
        }
        if (types[5] != null) {
            setMandatorySystemGestureInsets(types[5]);
        }
        if (types[6] != null) {
            setTappableElementInsets(types[6]);
        }
    }
}
