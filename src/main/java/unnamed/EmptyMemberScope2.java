/*
 * Singleton scope reporting no function, classifier or variable names; all three queries return
 * one shared empty name set.
 */
package unnamed;

import java.util.Set;

public final class EmptyMemberScope2 extends EmptyMemberScope {
    public static final EmptyMemberScope2 INSTANCE = new EmptyMemberScope2();

    @Override
    public final Set getFunctionNames() {
        return EmptyNameSet.INSTANCE;
    }

    @Override
    public final Set getClassifierNames() {
        return EmptyNameSet.INSTANCE;
    }

    @Override
    public final Set getVariableNames() {
        return EmptyNameSet.INSTANCE;
    }
}
