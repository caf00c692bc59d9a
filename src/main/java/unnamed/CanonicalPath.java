package unnamed;

/** Written from its caller (ArticleTransform kind 28): a file's canonical absolute path. */
public final class CanonicalPath {
    public final String path;

    public CanonicalPath(String path) {
        this.path = path;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CanonicalPath && ((CanonicalPath) other).path.equals(path);
    }

    @Override
    public int hashCode() {
        return path.hashCode();
    }

    @Override
    public String toString() {
        return path;
    }
}
