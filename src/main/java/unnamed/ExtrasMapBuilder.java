package unnamed;

import java.util.LinkedHashMap;

/** Written from its caller (ServiceFactory, where the first commit names it ExtrasBuilder): the extras being set on an image loader builder (Coil's Extras.Builder). */
public final class ExtrasMapBuilder {
    public final LinkedHashMap map = new LinkedHashMap();
}
