package unnamed;

/** Written from its callers: marker interface of sources (StreamSource). */
public interface SourceMarker {
}
