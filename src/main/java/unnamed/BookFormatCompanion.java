package unnamed;

/** BookFormat.Companion. */
public final class BookFormatCompanion {
}
