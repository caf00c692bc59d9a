package unnamed;

import java.util.ArrayList;

/**
 * A model element that lists its type parameters.
 */
public interface TypeParameterized extends ModelElement {
    ArrayList getTypeParameters();
}
