package unnamed;

import java.util.List;
import java.util.Map;

/**
 * Chapter favourites as a backup holds them: schema version, the chapter keys of each account
 * (account scope to list of keys) and the keys that belong to no account.
 */
public final class FavoriteIndex {
    public static final FavoriteIndexCompanion Companion = new FavoriteIndexCompanion();

    public final int schemaVersion;
    public final Map accounts;
    public final List unowned;

    public FavoriteIndex(int schemaVersion, Map accounts, List unowned) {
        this.schemaVersion = schemaVersion;
        this.accounts = accounts;
        this.unowned = unowned;
    }
}
