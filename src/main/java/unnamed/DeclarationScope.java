package unnamed;

import java.util.Collection;
import java.util.Set;

/** Written from its caller (FilteredClasses): kotlin-reflect's MemberScope under the names InnerClassesScopeWrapper calls (names of functions, variables and classifiers; classifier lookup; descriptors by kind). */
public interface DeclarationScope {
    Set functionNames();

    Set variableNames();

    Set classifierNames();

    ClassifierModel findClassifier(Name name, LookupLocation location);

    Collection findDescriptors(DescriptorKindFilter kindFilter, SuspendStep nameFilter);
}
