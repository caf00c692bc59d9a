package unnamed;

import java.util.Collection;

/** Stand-in written from its caller (TaskRunner kind 11): a function and the functions it overrides. */
public interface FunctionGroup {
    Collection getOverriddenFunctions();
}
