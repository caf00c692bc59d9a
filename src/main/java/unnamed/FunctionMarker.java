/*
 * Marks a Flow subtype that declares no members of its own.
 */
package unnamed;

import kotlinx.coroutines.flow.Flow;

public interface FunctionMarker extends Flow {}
