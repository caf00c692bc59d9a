package unnamed;

/** Written from its caller (SubscriptionQueue's queue of 16): Compose's TextInputCommand under its short name, a request queued for the input method. */
public enum qz7 {
    START_INPUT,
    STOP_INPUT,
    SHOW_KEYBOARD,
    HIDE_KEYBOARD
}
