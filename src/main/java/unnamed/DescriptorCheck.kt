package unnamed

/**
 * Stand-in for kotlin-reflect's operator-signature Check: a named rule a function is tested
 * against; CommonUtils.failureDescription gives the description when the rule fails.
 */
interface DescriptorCheck {
    val description: String

    fun check(function: CheckedFunction): Boolean
}

/** Stand-in for kotlin-reflect's FunctionDescriptor as the checks receive it. */
interface CheckedFunction
