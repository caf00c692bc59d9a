package unnamed;

/** A creation extra key compared by identity (androidx CreationExtras.Key objects). */
public final class ExtrasKey implements CreationExtrasKey {
}
