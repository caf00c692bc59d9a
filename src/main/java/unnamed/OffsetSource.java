package unnamed;

/**
 * Written from its implementer (ReaderWrapper, whose first-commit form names it PositionSource; other files mean
 * another interface by that name): a position that can be set, read as an offset and cleared.
 */
public interface OffsetSource {
    void setPosition(long position);

    long getOffset();

    void clear();
}
