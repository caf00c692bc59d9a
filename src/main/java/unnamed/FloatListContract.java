package unnamed;

/** Stand-in (protobuf's Internal.FloatList): the marker that AbstractFloatList implements. */
public interface FloatListContract {
}
