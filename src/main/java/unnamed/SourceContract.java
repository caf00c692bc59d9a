package unnamed;

/**
 * Stand-in for the interface of an image source provider (a marker; ImageSourceProvider adds
 * provideSource).
 */
public interface SourceContract {
}
