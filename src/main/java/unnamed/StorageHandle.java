/*
 * Closeable handle giving access to a database, file system, primary store and streams.
 */
package unnamed;

public interface StorageHandle extends AutoCloseable {
    Database getCache();

    VirtualFileSystem getFileSystem();

    TaskHandle getPrimaryStore();

    DataStream getStreams();
}
