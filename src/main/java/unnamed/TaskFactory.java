/*
 * Declares one factory method that produces a TaskResult from a type-nullability resolver.
 */
package unnamed;

public interface TaskFactory {
   TaskResult create(TypeNullabilityResolver resolver);
}
