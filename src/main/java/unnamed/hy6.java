package unnamed;

/** Marker of a source kind (SourceKey). */
public interface hy6 {
}
