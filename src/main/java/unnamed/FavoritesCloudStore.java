package unnamed;

import java.util.Map;
import java.util.Set;

/**
 * Written from its caller (ChapterFavoritesStore): the store its chapter favourites are mirrored
 * into, one set of chapter keys per owner. ReaderWrapper's living-reference kind is one.
 */
public interface FavoritesCloudStore {
    Set getBookmarks(String owner);

    void saveReadingStates(Map sets);
}
