package unnamed;

/** Written from its caller (DispatchProducer kind 22): an entry of an action menu that the menu's callback is handed when picked. */
public interface ActionItem {
}
