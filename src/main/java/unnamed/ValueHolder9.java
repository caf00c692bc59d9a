/*
 * Immutable holder for one ApiService reference, set at construction.
 */
package unnamed;

public final class ValueHolder9 {
    public final ApiService value;

    public ValueHolder9(ApiService value) {
        this.value = value;
    }
}
