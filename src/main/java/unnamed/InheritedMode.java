/*
 * A NamedPolicy whose shared instance INHERITED carries the name "inherited" and the flag false.
 */
package unnamed;

public final class InheritedMode extends NamedPolicy {
    public static final InheritedMode INHERITED = new InheritedMode("inherited", false);

    public InheritedMode(String str, boolean z) {
        super(str, z);
    }
}
