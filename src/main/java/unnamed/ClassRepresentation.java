package unnamed;

/** Written from its caller (InlineClassRepresentation, kotlin-reflect's ValueClassRepresentation): how a value class is laid out. */
public abstract class ClassRepresentation {
}
