package unnamed;

import java.util.Collection;
import java.util.Set;

/** Written from its callers (kotlin-reflect's MemberScope): the declarations of a class or package, by name. */
public interface MemberScope {
    Collection getContributedFunctions(Name name, LookupLocation location);

    Collection getContributedVariables(Name name, LookupLocation location);

    ClassDescriptor getContributedClassifier(Name name, LookupLocation location);

    Collection getContributedDescriptors(DescriptorKindFilter kindFilter, SuspendStep nameFilter);

    Set<Name> getFunctionNames();

    Set<Name> getVariableNames();

    Set<Name> getClassifierNames();
}
