package unnamed;

/**
 * Abstract base; subclasses decide what provideSource returns.
 */
public abstract class ImageSourceProvider implements SourceContract {

    public abstract CoroutineScope2 provideSource();
}
