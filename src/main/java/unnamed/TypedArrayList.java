/*
 * ArrayList whose contains, indexOf, lastIndexOf and remove treat any argument that is not a
 * ListItem as absent, returning false or -1 without searching. A null argument is therefore never
 * found, even after null was added, since add is not restricted.
 */
package unnamed;

import kotlin.jvm.internal.markers.KMutableList;

import java.util.ArrayList;

public final class TypedArrayList extends ArrayList implements KMutableList {
  @Override
  public boolean contains(Object element) {
    if (!(element instanceof ListItem)) return false;
    return super.contains((ListItem) element);
  }

  @Override
  public int indexOf(Object element) {
    if (!(element instanceof ListItem)) return -1;
    return super.indexOf((ListItem) element);
  }

  @Override
  public int lastIndexOf(Object element) {
    if (!(element instanceof ListItem)) return -1;
    return super.lastIndexOf((ListItem) element);
  }

  @Override
  public boolean remove(Object element) {
    if (!(element instanceof ListItem)) return false;
    return super.remove((ListItem) element);
  }

  public TypedArrayList(int capacity) {
    super(capacity);
  }
}
