package unnamed;

/** Written from its caller (PopupTouchListener): appcompat's ShowableListMenu, a popup showing a list. */
public interface Popup {
    boolean isShowing();

    void dismiss();

    PopupListView getListView();
}
