package unnamed;

import android.view.View;

/**
 * Stand-in, written from its caller (CompositeValueHolder's View constructor, kind 27; androidx
 * core's SoftwareKeyboardControllerCompat.Impl30 under its shrunk name): the keyboard controller of
 * API 30 and up, for the view it works through (n). Below API 30 the same constructor builds the plain Impl (the first
 * commit names that one tf2, a name the tree uses for another class).
 */
public final class ay6 {
    public final int kind;
    public View n;

    public ay6(int kind, View view) {
        this.kind = kind;
        this.n = view;
    }
}
