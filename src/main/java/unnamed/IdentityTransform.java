/*
 * A single shared CharUtils whose apply returns its Transform argument unchanged, throwing on
 * null.
 */
package unnamed;

public final class IdentityTransform extends CharUtils {

    public static final IdentityTransform INSTANCE = new IdentityTransform();

    @Override
    public final Transform apply(Transform transform) {
        transform.getClass();
        return transform;
    }
}
