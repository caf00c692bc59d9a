package unnamed;

import java.util.List;

/** Written from its caller (SwitchLambda kind 6; androidx.window's WindowLayoutInfo): the window's display features. */
public final class ReadingNoteValue {
    public final List items;

    public ReadingNoteValue(List items) {
        this.items = items;
    }
}
