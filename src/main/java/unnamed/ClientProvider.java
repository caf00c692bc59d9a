/*
 * Builds one shared f67 client from an iu7 made with 0, once at class load.
 */
package unnamed;

public abstract class ClientProvider {
    public static final f67 client;

    static {
        iu7 source = new iu7(0);
        client = new f67(source);
    }
}
