/*
 * Abstract base that declares no members beyond those it inherits from CommonUtils.
 */
package unnamed;

public abstract class BaseTaskHolder extends CommonUtils {
}
