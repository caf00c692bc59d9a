package unnamed;

/** Written from its caller (RepoLoader.initialize; EmojiCompat's MetadataRepoLoaderCallback): told how loading ended. */
public interface LoaderCallback {
    void onLoaded(Object repo);

    void onFailed(Throwable error);
}
