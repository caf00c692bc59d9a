package unnamed;

/** Written from its callers: a panel that can be shown or hidden (VisibilityToggler). */
public interface Panel {
    void setVisible(boolean visible);
}
