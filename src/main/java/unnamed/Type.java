package unnamed;

/** Written from its caller (InlineClassRepresentation, kotlin-reflect's SimpleTypeMarker): the marker of a Kotlin type. */
public interface Type {
}
