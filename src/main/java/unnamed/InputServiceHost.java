package unnamed;

/** Written from its caller (ComposeLambda2 kind 0): the text input service a session is started on (startInputSession runs it). */
public interface InputServiceHost {
    Object startInputSession(PlatformInput input, SessionScope scope);
}
