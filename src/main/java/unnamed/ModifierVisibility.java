/*
 * A NamedPolicy holding a name and a flag; PRIVATE is the shared "private" instance, with the flag
 * false.
 */
package unnamed;

public final class ModifierVisibility extends NamedPolicy {
    public static final ModifierVisibility PRIVATE = new ModifierVisibility("private", false);

    public ModifierVisibility(String name, boolean isAllowed) {
        super(name, isAllowed);
    }
}
