package unnamed;

/** Stand-in: a declared type its callers give Composer.Empty (ComposerEmpty). */
public interface EmptyValue {
    /** The one value of this type (ObjectFactory2 kind 13 hands it out): Composer.Empty. */
    EmptyValue INSTANCE = ComposerEmpty.VALUE;
}
