package unnamed;

/**
 * Stand-in for Coil's Image: the decoded image of a result (a marker; its kinds add members).
 */
public interface ResultImage {
}
