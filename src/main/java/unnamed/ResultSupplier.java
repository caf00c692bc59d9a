/*
 * A single-method source of ResultHolder values.
 */
package unnamed;

public interface ResultSupplier {
    public ResultHolder get();
}
