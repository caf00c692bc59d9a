/*
 * Base class that fixes a SourceType for each instance at construction.
 */
package unnamed;

public abstract class BaseHolder {
    public final SourceType source;

    public BaseHolder(SourceType sourceType) {
        this.source = sourceType;
    }
}
