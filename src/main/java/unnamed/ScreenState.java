package unnamed;

/** Written from its caller (MultiTask kind 28): a screen's state that can give a snapshot of itself. */
public interface ScreenState {
    Object snapshot();
}
