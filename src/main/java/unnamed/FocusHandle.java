package unnamed;

/** Written from its caller (AutofillTextController): Compose's FocusRequester; requestFocus asks focus for the field. */
public interface FocusHandle {
    void requestFocus();
}
