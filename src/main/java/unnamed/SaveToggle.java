package unnamed;

/** Written from its caller (TaskDispatcher kind 5): a save switch; when enabled, save stores the article. */
public interface SaveToggle {
    boolean isEnabled();

    void save();
}
