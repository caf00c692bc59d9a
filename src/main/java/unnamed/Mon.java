package unnamed;

/** Follows a pointer: told each new position as a packed Offset. */
public interface Mon {
    void onOffset(long offset);
}
