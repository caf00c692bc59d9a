package unnamed;

/** Written from its callers: base of message states (ErrorMessageWrapper). */
public abstract class MessageState {
}
