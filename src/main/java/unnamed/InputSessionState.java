package unnamed;

/** Written from its caller (MultiStepLambda kind 1): what a text-input session knows of its field: value, options, service, callback, density, direction and keyboard. */
public final class InputSessionState {
    public TextValue value;
    public InputOptions options;
    public InputController controller;
    public SuspendStep onValueChange;
    public Float density;
    public LayoutDirection layoutDirection;
    public KeyboardController keyboard;
}
