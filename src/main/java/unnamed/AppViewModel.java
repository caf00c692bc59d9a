package unnamed;

/** Written from its caller (AppHelpers.drawItemList): what the item row shows for each of its items. */
public interface AppViewModel {
    String labelOf(Object item);
}
