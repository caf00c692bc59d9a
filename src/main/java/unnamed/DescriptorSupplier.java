/*
 * A member scope whose members come from getNodes() on first use and are kept after that. A
 * descriptor query returns the whole list only for filters that take functions. A function query
 * returns the nodes whose name matches.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/** Written from its caller (NodeListSupplier): kotlin-reflect's GivenFunctionsMemberScope, a class's member scope over the members getNodes() gives, computed once. */
public abstract class DescriptorSupplier extends EmptyMemberScope {
    public final AppConfig storage;
    public final ClassifierDescriptor descriptor;
    private List nodes;

    public DescriptorSupplier(AppConfig storage, ClassifierDescriptor descriptor) {
        this.storage = storage;
        this.descriptor = descriptor;
    }

    public abstract List getNodes();

    /**
     * The lock on this keeps concurrent first reads to one getNodes() call. A null result is
     * fetched again on the next read.
     */
    private List allNodes() {
        synchronized (this) {
            if (nodes == null) {
                nodes = getNodes();
            }
            return nodes;
        }
    }

    @Override
    public Collection getContributedDescriptors(DescriptorKindFilter kindFilter, SuspendStep nameFilter) {
        // Only the filter's mask is checked, not its excludes. VARIABLES, whose mask is 1 << 5,
        // gets ew1.l.
        return kindFilter.accepts(DescriptorKindFilter.FUNCTIONS_MASK) ? allNodes() : ew1.l;
    }

    @Override
    public Collection getContributedFunctions(Name name, LookupLocation location) {
        // Each call builds a new list, skipping nodes that are not NamedDescriptor. No match gives
        // an empty list.
        ArrayList result = new ArrayList();
        for (Object node : allNodes()) {
            if (node instanceof NamedDescriptor && name.equals(((NamedDescriptor) node).getName())) {
                result.add(node);
            }
        }
        return result;
    }
}
