/*
 * Scope type that can report its ScopeDescriptor.
 */
package unnamed;

public interface ScopeProvider extends ScopeBase {
    ScopeDescriptor getDescriptor();
}
