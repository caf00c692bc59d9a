package unnamed;

/** FavoriteIndex.Companion. */
public final class FavoriteIndexCompanion {
}
