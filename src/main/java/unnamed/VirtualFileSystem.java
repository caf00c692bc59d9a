package unnamed;

/** Stand-in written from its callers (StorageHandle.getFileSystem: the file system a storage handle reads (okio FileSystem)). */
public abstract class VirtualFileSystem {
}
