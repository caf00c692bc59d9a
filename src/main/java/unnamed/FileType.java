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

    /** Readium's Format.refines: another format whose traits this one has, and more. */
    public boolean supersedes(FileType other) {
        return !equals(other) && specs.containsAll(other.specs);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof FileType)) {
            return false;
        }
        FileType other = (FileType) o;
        return new java.util.HashSet(specs).equals(new java.util.HashSet(other.specs)) && java.util.Objects.equals(kind, other.kind) && java.util.Objects.equals(extension, other.extension);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(new java.util.HashSet(specs), kind, extension);
    }
}
