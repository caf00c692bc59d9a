package unnamed;

/** Written from its callers (Compose's SoftwareKeyboardController): shows or hides the soft keyboard. */
public interface KeyboardController {
    void show();

    void hide();
}
