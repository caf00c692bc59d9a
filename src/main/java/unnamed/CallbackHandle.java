/*
 * Marker interface that adds no members to FailureInfo; implementing it only tags a type.
 */
package unnamed;

public interface CallbackHandle extends FailureInfo {
}
