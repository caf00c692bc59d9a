package unnamed;

/** Written from its callers (ActionModeWrapper): appcompat's MenuBuilder, the menu of an action mode; it tells its callback of item clicks and mode changes. */
public class Config {
    public MenuCallback callback;

    public void setCallback(MenuCallback callback) {
        this.callback = callback;
    }
}
