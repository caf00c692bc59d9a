package unnamed;

import java.util.AbstractList;

/** Stand-in (protobuf's AbstractProtobufList): the list base that AbstractFloatList extends. */
public abstract class BaseList extends AbstractList {
}
