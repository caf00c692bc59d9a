package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

/**
 * Written from its caller (ReferenceUtils.selectMostSpecific; kotlin-reflect's OverridingUtil under
 * its compiled name). The tree's callables carry a name and an owner only, so OverrideChecker
 * decides overridability, and no callable has a return type or visibility that makes it less
 * specific than another it overrides.
 */
public final class o65 {
    private static final OverrideChecker CHECKER = new OverrideChecker(null);

    private o65() {
    }

    private static boolean overridable(CallableDeclaration first, CallableDeclaration second) {
        return CHECKER.checkOverridable(first, second, null, false).resultCode() == 1;
    }

    /**
     * extractMembersOverridableInBothWays: removes overrider and the members of queue that override
     * it both ways from queue and returns them; members that override it one way only go to onConflict.
     */
    public static Collection g(Object overrider, Collection queue, kh2 descriptorOf, kh2 onConflict) {
        ArrayList<Object> group = new ArrayList<>();
        group.add(overrider);
        CallableDeclaration overriderDescriptor = (CallableDeclaration) descriptorOf.x(overrider);
        for (Iterator<?> iterator = queue.iterator(); iterator.hasNext(); ) {
            Object candidate = iterator.next();
            if (candidate == overrider) {
                iterator.remove();
                continue;
            }
            CallableDeclaration candidateDescriptor = (CallableDeclaration) descriptorOf.x(candidate);
            boolean forward = overridable(overriderDescriptor, candidateDescriptor);
            boolean backward = overridable(candidateDescriptor, overriderDescriptor);
            if (forward && backward) {
                group.add(candidate);
                iterator.remove();
            } else if (forward || backward) {
                onConflict.x(candidate);
                iterator.remove();
            }
        }
        return group;
    }

    /** selectMostSpecificMember: the first member that is more specific than every other one. */
    public static Object s(Collection group, kh2 descriptorOf) {
        Object first = null;
        for (Object candidate : group) {
            if (first == null) {
                first = candidate;
            }
            CallableDeclaration descriptor = (CallableDeclaration) descriptorOf.x(candidate);
            boolean mostSpecific = true;
            for (Object other : group) {
                if (!k(descriptor, (CallableDeclaration) descriptorOf.x(other))) {
                    mostSpecific = false;
                    break;
                }
            }
            if (mostSpecific) {
                return candidate;
            }
        }
        if (first == null) {
            throw new IllegalArgumentException("Should have at least one overridable descriptor");
        }
        return first;
    }

    /** isMoreSpecific: a is at least as specific as b when it overrides b. */
    public static boolean k(CallableDeclaration a, CallableDeclaration b) {
        return a == b || overridable(b, a);
    }
}
