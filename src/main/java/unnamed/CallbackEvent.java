package unnamed;

/** Written from its callers: an event handed to Callback.handle. */
public class CallbackEvent {
}
