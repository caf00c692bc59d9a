package unnamed;

import java.util.Objects;

public abstract class ClientHolder {

    /**
     * Both clients are built once at class load; a missing config throws NullPointerException
     * here.
     */
    public static final ApiClient primaryClient = new ApiClient(Objects.requireNonNull(ClientConfigs.primary));
    public static final ApiClient secondaryClient = new ApiClient(Objects.requireNonNull(ClientConfigs.secondary));
}
