/*
 * Abstract random-access float list whose subclasses must implement appending one value.
 */
package unnamed;

import java.util.RandomAccess;

public abstract class AbstractFloatList extends BaseList implements RandomAccess, FloatListContract {
    public abstract void addFloat(float value);
}
