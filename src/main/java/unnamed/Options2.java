package unnamed;

import java.util.List;

/** Stand-in for Compose's OperationErrorContext: where in the composition a change was being applied, for error reports. */
public interface Options2 {
    List<String> trace();
}
