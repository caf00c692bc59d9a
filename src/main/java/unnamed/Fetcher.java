package unnamed;

/** Written from its caller (MultiTask kind 15): fetches an image request's data (Coil's Fetcher). */
public interface Fetcher {
    Object fetch() throws Exception;
}
