/*
 * Maps one object to another through a single untyped method.
 */
package unnamed;

public interface Mapper {
    Object map(Object obj);
}
