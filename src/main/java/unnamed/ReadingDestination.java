package unnamed;

/** A deep-read or member-content link (/d|m|r/{id}, kneedaily://read/{id}): opens deep_read/{id}. */
public final class ReadingDestination implements DeepLinkDestination {
    public final int target;

    public ReadingDestination(int target) {
        this.target = target;
    }
}
