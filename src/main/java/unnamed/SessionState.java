package unnamed;

/** Written from its caller (NavigationDocumentLoader kind 1, a wait for a session to leave its pending state): the state of a session; PendingSessionState is the one still waiting. */
public class SessionState {
}
