package unnamed;

import java.util.List;

/** Written from its callers (ClassDescriptorImpl, TypeArgumentLists): a fixed list of type argument names. */
public final class ArgumentListImpl implements TypeArgumentList {
    public final List<String> names;

    public ArgumentListImpl(List<String> names) {
        this.names = names;
    }

    @Override
    public List<String> names() {
        return names;
    }
}
