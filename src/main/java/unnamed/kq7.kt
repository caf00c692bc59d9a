package unnamed

/**
 * Written from its caller (ReferenceUtils.normalizeTree; kotlinx-datetime's UnconditionalModification):
 * a parser operation that always applies its change to the parse result; the tree normalisation
 * moves these to the end of every path.
 */
class kq7(@JvmField val operation: kh2) : tf5
