package unnamed;

/**
 * Written from its caller (ReaderWrapper.onPageLoaded): the EPUB navigator's state before any resource has loaded
 * (LoadingState is the one while a chosen resource loads, IdleState the one after). The first page load ends it.
 */
public final class InitialState extends ListFactory {
    @Override
    public String toString() {
        return "Initializing";
    }
}
