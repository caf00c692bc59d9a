package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Written from its caller (MultiStepLambda kind 3): the places searched for, newest first, each once (name and address). */
public final class HistoryStore {
    private final int limit;
    public final List<String[]> entries = new ArrayList<>();

    public HistoryStore(int limit) {
        this.limit = limit;
    }

    public synchronized void add(String name, String address) {
        entries.removeIf(e -> e[0].equals(name) && java.util.Objects.equals(e[1], address));
        entries.add(0, new String[]{name, address});
        while (entries.size() > limit) entries.remove(entries.size() - 1);
    }
}
