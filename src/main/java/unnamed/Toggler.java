package unnamed;

/** Written from its caller (StyleApplier kind 1): something an effect switches on or off. */
public interface Toggler {
    void setEnabled(boolean enabled);
}
