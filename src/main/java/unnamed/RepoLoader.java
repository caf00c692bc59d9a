package unnamed;

/** Written from its implementor (ReaderWrapper kind 0; EmojiCompat's MetadataRepoLoader): loads the emoji metadata in the background. */
public interface RepoLoader {
    void initialize(LoaderCallback callback);
}
