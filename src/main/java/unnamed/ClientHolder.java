/*
 * Holds two shared remote clients, built once at class init from the primary and secondary
 * configs; a null config throws there and leaves the class unusable.
 */
package unnamed;

import java.util.Objects;

public abstract class ClientHolder {

    public static final RemoteResourceClient primaryClient = new RemoteResourceClient(Objects.requireNonNull(ClientConfigs.primary));
    public static final RemoteResourceClient secondaryClient = new RemoteResourceClient(Objects.requireNonNull(ClientConfigs.secondary));
}
