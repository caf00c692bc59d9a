package unnamed;

/** Marker of a source kind (SourceKey); kotlin-reflect's SourceElement, whose NO_SOURCE is i (SourceKey kind 0). */
public interface hy6 extends SourceRef {
    hy6 i = new SourceKey(0);
}
