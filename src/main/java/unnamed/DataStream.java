package unnamed;

/** Written from its callers: a configuration data stream (ConfigProvider, StorageHandle). */
public interface DataStream {
}
