package unnamed;

/** Written from its caller (LambdaDispatcher2 case 4): an item that can be selected, known by its id. */
public class SelectableItem {
    public final String id;

    public SelectableItem(String id) {
        this.id = id;
    }
}
