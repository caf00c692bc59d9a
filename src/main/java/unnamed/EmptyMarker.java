package unnamed;

/** Stand-in: a declared type its callers give Composer.Empty (ComposerEmpty). */
public interface EmptyMarker {
}
