/*
 * Stand-in for Coil 3's ErrorResult: a failed load and its cause.
 */
package coil3.request

import unnamed.LoadRequest

class ErrorResult(val request: LoadRequest, val throwable: Throwable)
