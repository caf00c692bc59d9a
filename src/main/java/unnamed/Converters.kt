package unnamed

/**
 * Compose's TwoWayConverter (Float.VectorConverter, Dp.VectorConverter) for one-dimensional values:
 * an animated value goes to a float to be interpolated and comes back as its own type.
 */
class Converters private constructor(val toFloat: (Any?) -> Float, val fromFloat: (Float) -> Any?) {
    companion object {
        @JvmField
        val FLOAT = Converters({ (it as Number).toFloat() }, { it })

        @JvmField
        val DP = Converters({ (it as DpValue).value }, { DpValue(it) })

        /** protobuf's MapFieldSchemas, under the name MessageSchemaRegistry reads them by (a second meaning of the name). */
        @JvmField
        val lite = Converter(true)

        @JvmField
        val full = Converter(false)
    }
}
