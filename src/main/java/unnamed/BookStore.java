package unnamed;

import java.util.Map;

/** Written from its caller (EditorActionHandler case 6, a reference to find): looks a book up by its name. */
public final class BookStore {
    private final Map<String, Object> books;

    public BookStore(Map<String, Object> books) {
        this.books = books;
    }

    public Object find(String name) {
        return books.get(name);
    }
}
