package unnamed;

/**
 * Stand-in for Coil's SizeResolver as a request option: what resolves the size to load at (a
 * marker; its kinds add the resolving).
 */
public interface SizeProvider {
}
