package unnamed;

/** Stand-in, written from its caller (EventSink.bind): the state bound to an event key. */
public interface EventState {
}
