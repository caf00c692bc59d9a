package unnamed;

/** Written from its caller (NavigationDocumentLoader kind 1): a session's state while it still waits to start. */
public class PendingSessionState extends SessionState {
}
