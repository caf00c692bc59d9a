package unnamed;

import java.util.List;

/** Written from its caller (LambdaDispatcher2 case 11): the entries a text menu is built from, in order. */
public final class ItemsBlock {
    public final List items;

    public ItemsBlock(List items) {
        this.items = items;
    }
}
