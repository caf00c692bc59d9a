/*
 * Narrows another declaration scope down to classifiers. Name sets pass straight through, while
 * lookups keep only class descriptors, type aliases and declared classifiers from the delegate's
 * answers.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class FilteredClasses extends EmptyMemberScope {
    public final DeclarationScope delegate;

    public FilteredClasses(DeclarationScope delegate) {
        this.delegate = delegate;
    }

    @Override // unnamed.EmptyMemberScope
    public final Set functionNames() {
        return this.delegate.functionNames();
    }

    @Override // unnamed.EmptyMemberScope
    public final Set variableNames() {
        return this.delegate.variableNames();
    }

    @Override // unnamed.EmptyMemberScope
    public final ClassifierModel findClassifier(Name name, LookupLocation location) {
        // A found classifier is returned only if it is a ClassDescriptor or a TypeAliasClassifier;
        // any other kind gives null, the same as when nothing is found.
        ClassifierModel d = this.delegate.findClassifier(name, location);
        if (d != null) {
            ClassDescriptor loadResult = null;
            if (d instanceof ClassDescriptor) {
                loadResult = (ClassDescriptor) d;
            }
            if (loadResult != null) {
                return loadResult;
            }
            if (d instanceof TypeAliasClassifier) {
                return (TypeAliasClassifier) d;
            }
            return null;
        }
        return null;
    }

    @Override // unnamed.EmptyMemberScope
    public final Set classifierNames() {
        return this.delegate.classifierNames();
    }

    @Override // unnamed.EmptyMemberScope
    public final Collection findDescriptors(DescriptorKindFilter kindFilter, SuspendStep nameFilter) {
        Collection collection;
        // Only the classifier bits of the requested kind mask are kept, along with the original
        // excludes. When none are left, the delegate is not asked and the shared ew1.l collection
        // is returned.
        int mask = DescriptorKindFilter.CLASSIFIER_MASK & kindFilter.kindMask;
        DescriptorKindFilter filter = null;
        if (mask != 0) {
            filter = new DescriptorKindFilter(mask, kindFilter.excludes);
        }
        if (filter == null) {
            collection = ew1.l;
        } else {
            Collection e = this.delegate.findDescriptors(filter, nameFilter);
            collection = new ArrayList();
            // Each result from the delegate is checked, and only DeclaredClassifier instances are
            // copied into a new list.
            for (Object obj : e) {
                if (obj instanceof DeclaredClassifier) {
                    collection.add(obj);
                }
            }
        }
        return collection;
    }

    public final String toString() {
        return "Classes from " + this.delegate;
    }
}
