package unnamed;

/** The key of one creation extra (androidx CreationExtras.Key). */
public interface CreationExtrasKey {
}
