/*
 * Interface for objects that supply their configuration as a DataStream.
 */
package unnamed;

public interface ConfigProvider {
    DataStream provideConfig();
}
