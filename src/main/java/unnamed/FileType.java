package unnamed;

import java.util.Collection;

/**
 * Written from its callers (StateMachineContinuation, SuspendStateMachine4; the sniffers OpdsSniffer,
 * JsonContentNegotiator and RuleChain build it): a detected file format: the traits it has, its media type or
 * kind, and its file extension (Readium's Format).
 */
public final class FileType {
    public final Collection specs;
    public final Object kind;
    public final String extension;

    public FileType(Collection specs, Object kind, String extension) {
        this.specs = specs;
        this.kind = kind;
        this.extension = extension;
    }
}
