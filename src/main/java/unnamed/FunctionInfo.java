package unnamed;

import java.util.List;

/** Written from its callers (kotlin-reflect's FunctionDescriptor): a function and its value parameters. */
public interface FunctionInfo {
    List getValueParameters();
}
