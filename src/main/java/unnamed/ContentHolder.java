/*
 * Marker subtype of BaseHolderType that adds no members of its own.
 */
package unnamed;

public interface ContentHolder extends BaseHolderType {
}
