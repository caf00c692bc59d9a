/*
 * Defines one shared NamedPolicy instance named invisible_fake, created with its placeholder flag
 * false.
 */
package unnamed;

public final class InvisibleFakeVariant extends NamedPolicy {
    public static final InvisibleFakeVariant INVISIBLE_FAKE = new InvisibleFakeVariant("invisible_fake", false);

    public InvisibleFakeVariant(String name, boolean isPlaceholder) {
        super(name, isPlaceholder);
    }
}
