/*
 * Value type for a pointer icon whose equality, hash code and text depend only on the integer
 * type.
 */
package unnamed;

/**
 * Pointer icon identified by its type.
 */
public final class PointerIcon implements IconBase {

	public final int type;

	public PointerIcon(int type) {
		this.type = type;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj) return true;
		// Requires the exact same class, so null or any other type yields false.
		if (!PointerIcon.class.equals(obj != null ? obj.getClass() : null)) return false;
		if (this.type != ((PointerIcon) obj).type) return false;
		return true;
	}

	@Override
	public int hashCode() {
		return this.type;
	}

	@Override
	public String toString() {
		return "AndroidPointerIcon(type=" + this.type + ')';
	}
}
