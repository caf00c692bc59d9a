package unnamed;

import java.util.LinkedHashMap;
import java.util.Map;

/** Written from its caller (MultiStepLambda kind 10; androidx's FragmentManager as a host's fragmentManager): the fragments added, by tag. */
public final class FragmentTags {
    private final Map<String, HostedFragment> byTag = new LinkedHashMap<>();

    public HostedFragment findByTag(String tag) {
        return byTag.get(tag);
    }

    public void add(HostedFragment fragment) {
        byTag.put(fragment.tag, fragment);
    }

    public void remove(HostedFragment fragment) {
        byTag.remove(fragment.tag, fragment);
    }
}
