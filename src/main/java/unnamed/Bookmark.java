package unnamed;

import java.util.Objects;

/** A bookmark in a local document: when it was made, where it points, its id. */
public final class Bookmark {
    public final long createdAt;
    public final ReadingPosition position;
    public final String id;

    public Bookmark(long createdAt, ReadingPosition position, String id) {
        this.createdAt = createdAt;
        this.position = position;
        this.id = id;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Bookmark)) return false;
        Bookmark b = (Bookmark) other;
        return createdAt == b.createdAt && position.equals(b.position) && id.equals(b.id);
    }

    @Override
    public int hashCode() {
        return Objects.hash(createdAt, position, id);
    }
}
