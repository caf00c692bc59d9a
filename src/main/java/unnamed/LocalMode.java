/*
 * Singleton NamedPolicy named "local" with its boolean flag false, exposed as LOCAL.
 */
package unnamed;

public final class LocalMode extends NamedPolicy {
    public static final LocalMode LOCAL = new LocalMode("local", false);

    public LocalMode(String str, boolean z) {
        super(str, z);
    }
}
