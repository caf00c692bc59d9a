/*
 * Exposes a reflected Type and turns a retrofit Call into a parsed object.
 */
package unnamed;

import java.lang.reflect.Type;

public interface TypeParser {
   Type getType();

   Object parse(retrofit2.Call input);
}
