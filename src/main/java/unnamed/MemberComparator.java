/*
 * Compares objects in one of two ways chosen by mode. Mode 0 orders BoundedType values by the name
 * of their upper bound, which is a class's Java class name or a type parameter's name; here name
 * appears only in the error raised for a missing bound. Any other mode orders NamedEntry values by
 * whether their key equals name.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

import java.util.Comparator;

public final class MemberComparator implements Comparator {

    public final String name;

    public final int mode;

    public MemberComparator(String str, int i) {
        this.mode = i;
        this.name = str;
    }

    @Override
    public int compare(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                // If either bound is null or of an unknown classifier kind, an error is raised
                // through Logger4, and 0 is returned if that call comes back.
                BoundedType first = (BoundedType) obj;
                BoundedType second = (BoundedType) obj2;
                String member = this.name;
                ClassifierRef firstBound = first.boundClassifier();
                if (firstBound == null) {
                    Logger4.raise(member, "Upper bounds are always denotable. Upper bounds appear non-denotable for member: '");
                    return 0;
                }
                String firstName;
                if (firstBound instanceof ClassRef) {
                    firstName = ButtonKt.javaClassOf((ClassRef) firstBound).getName();
                } else if (firstBound instanceof TypeParamRef) {
                    firstName = ((TypeParamRef) firstBound).name;
                } else {
                    Logger4.raiseFor(Reflection.getOrCreateKotlinClass(firstBound.getClass()), "Unknown upper bound classifier: ");
                    return 0;
                }
                ClassifierRef secondBound = second.boundClassifier();
                if (secondBound == null) {
                    Logger4.raise(member, "Upper bounds are always denotable. Upper bounds appear non-denotable for member: '");
                    return 0;
                }
                String secondName;
                if (secondBound instanceof ClassRef) {
                    secondName = ButtonKt.javaClassOf((ClassRef) secondBound).getName();
                } else if (secondBound instanceof TypeParamRef) {
                    secondName = ((TypeParamRef) secondBound).name;
                } else {
                    Logger4.raiseFor(Reflection.getOrCreateKotlinClass(secondBound.getClass()), "Unknown upper bound classifier: ");
                    return 0;
                }
                return AppHelpers.compareNullable(firstName, secondName);
            }
            default: {
                NamedEntry s2 = (NamedEntry) obj2;
                String str = this.name;
                // The flags are passed obj2's first, which reverses the order compareNullable
                // gives for the pair. A null name makes both flags false, so the two entries
                // compare equal.
                boolean f2 = str != null && ObjectUtils.equal(s2.key, str);
                NamedEntry s1 = (NamedEntry) obj;
                boolean f1 = str != null && ObjectUtils.equal(s1.key, str);
                return AppHelpers.compareNullable(f2, f1);
            }
        }
    }
}
