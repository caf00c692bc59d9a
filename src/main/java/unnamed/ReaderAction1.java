package unnamed;

import java.util.List;

/** Written from its caller (ComposeBlockLambda mode 1, a selectable list): the rows the list shows. */
public final class ReaderAction1 {
    public final List items;

    public ReaderAction1(List items) {
        this.items = items;
    }
}
