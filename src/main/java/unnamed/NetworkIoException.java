/*
 * An IOException subtype with no added state, told apart from other IO errors by its type alone.
 */
package unnamed;

import java.io.IOException;

public final class NetworkIoException extends IOException {
}
