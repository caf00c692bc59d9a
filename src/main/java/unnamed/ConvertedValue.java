package unnamed;

/** Written from its callers: value produced by MapParcelable.convert. */
public class ConvertedValue {
}
