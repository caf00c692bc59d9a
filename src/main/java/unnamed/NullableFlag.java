/*
 * Single-method interface whose isEnabled returns a boxed Boolean. Callers can get true, false or
 * null.
 */
package unnamed;

public interface NullableFlag {
    Boolean isEnabled();
}
