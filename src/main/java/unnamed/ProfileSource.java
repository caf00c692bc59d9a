/*
 * Looks up a database connection by name and reports whether the source is ready.
 */
package unnamed;

public interface ProfileSource {
   DatabaseConnection findByName(String name);

   boolean isReady();
}
