/*
 * Scope base that contributes nothing unless overridden: function, variable and descriptor lookups
 * return ew1.l, and classifier lookups return null. Function and variable names come from
 * filtering getContributedDescriptors, so a subclass that overrides only that method gets matching
 * name sets. The lowercase name methods and the find methods delegate to the get methods, so
 * overriding a get method changes its counterpart too.
 */
package unnamed;

import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class EmptyMemberScope implements MemberScope, DeclarationScope {
    @Override
    public Collection getContributedFunctions(Name name, LookupLocation location) {
        // getClass() rejects a null name with NullPointerException, even though the name plays no
        // other part in the result.
        name.getClass();
        return ew1.l;
    }

    @Override
    public Set<Name> getFunctionNames() {
        // Requests FUNCTIONS with SuspendSteps.NONE as the second argument and keeps only
        // NamedDescriptor entries; the LinkedHashSet drops duplicate names but keeps first-seen
        // order.
        Iterable descriptors = (Iterable) getContributedDescriptors(DescriptorKindFilter.FUNCTIONS, SuspendSteps.NONE);
        LinkedHashSet<Name> names = new LinkedHashSet<>();
        for (Object descriptor : descriptors) {
            if (descriptor instanceof NamedDescriptor) {
                Name name = ((NamedDescriptor) descriptor).getName();
                name.getClass();
                names.add(name);
            }
        }
        return names;
    }

    @Override
    public Set<Name> getClassifierNames() {
        // Returns null rather than a set, and classifierNames passes that same null on to its
        // callers.
        return null;
    }

    @Override
    public ClassDescriptor getContributedClassifier(Name name, LookupLocation location) {
        // Both arguments are null-checked before the null result is returned.
        name.getClass();
        location.getClass();
        return null;
    }

    @Override
    public Collection getContributedDescriptors(DescriptorKindFilter descriptorKindFilter, SuspendStep suspendStep) {
        descriptorKindFilter.getClass();
        return ew1.l;
    }

    @Override
    public Collection getContributedVariables(Name name, LookupLocation location) {
        name.getClass();
        return ew1.l;
    }

    @Override
    public Set<Name> getVariableNames() {
        // Same filtering as getFunctionNames, but with the VARIABLES kind filter.
        Iterable descriptors = (Iterable) getContributedDescriptors(DescriptorKindFilter.VARIABLES, SuspendSteps.NONE);
        LinkedHashSet<Name> names = new LinkedHashSet<>();
        for (Object descriptor : descriptors) {
            if (descriptor instanceof NamedDescriptor) {
                Name name = ((NamedDescriptor) descriptor).getName();
                name.getClass();
                names.add(name);
            }
        }
        return names;
    }

    @Override
    public Set functionNames() {
        return getFunctionNames();
    }

    @Override
    public Set variableNames() {
        return getVariableNames();
    }

    @Override
    public Set classifierNames() {
        return getClassifierNames();
    }

    @Override
    public ClassifierModel findClassifier(Name name, LookupLocation location) {
        return getContributedClassifier(name, location);
    }

    @Override
    public Collection findDescriptors(DescriptorKindFilter kindFilter, SuspendStep nameFilter) {
        return getContributedDescriptors(kindFilter, nameFilter);
    }
}
