package unnamed;

/** Stand-in, written from its caller (EventSink.onEvent): what an event carries. */
public interface EventArgs {
}
