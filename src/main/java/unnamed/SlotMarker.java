package unnamed;

/** Stand-in: a declared type its callers give Composer.Empty (ComposerEmpty), which it also holds. */
public interface SlotMarker {
    ComposerEmpty EMPTY = ComposerEmpty.VALUE;
}
