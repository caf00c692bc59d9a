package unnamed;

import java.util.ArrayList;

/** Written from its caller (GestureSelector.v): an indirect touch event, its changes (nx2) in c. */
public final class eh {
    public final ArrayList<nx2> c;

    public eh(ArrayList<nx2> changes) {
        this.c = changes;
    }
}
