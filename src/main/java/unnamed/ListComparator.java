package unnamed;

import java.util.Comparator;
import java.util.Map;

/**
 * Comparators of the library and notes code chosen by mode. Mode 20 orders map entries by their
 * String key (ReadingNotesSnapshot's deletedScopes). Other modes are not written yet.
 */
public final class ListComparator implements Comparator<Object> {
    private final int mode;

    public ListComparator(int mode) {
        this.mode = mode;
    }

    @Override
    public int compare(Object a, Object b) {
        switch (mode) {
            case 20:
                return ((String) ((Map.Entry) a).getKey()).compareTo((String) ((Map.Entry) b).getKey());
            default:
                throw new UnsupportedOperationException("ListComparator mode " + mode);
        }
    }
}
