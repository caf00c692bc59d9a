package unnamed;

/** Written from its caller (MultiStepLambda kind 1; Compose's TextInputService): the service a text-input session talks to; it keeps the session it started last. */
public class InputController {
    public InputSessionState current;

    public void startInput(InputSessionState session) {
        current = session;
        if (session.keyboard != null) session.keyboard.show();
    }

    public void stopInput(InputSessionState session) {
        if (current == session) current = null;
        if (session.keyboard != null) session.keyboard.hide();
    }
}
