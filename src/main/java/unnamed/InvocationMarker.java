package unnamed;

/** Written from its caller (TaskDispatcher kind 13): a marker its kind 13 constructor takes and does not keep. */
public interface InvocationMarker {
}
