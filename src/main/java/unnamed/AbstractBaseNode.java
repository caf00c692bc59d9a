/*
 * Abstract type that adds no members to CommonUtils; subclasses inherit its members unchanged.
 */
package unnamed;

public abstract class AbstractBaseNode extends CommonUtils {
}
