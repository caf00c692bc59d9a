package unnamed;

/** Written from its callers: base interface of sources (StreamSource). */
public interface SourceBase {
}
