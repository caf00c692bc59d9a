/*
 * Each function suspends for the timeout read at its start, then invokes X when it is set. The
 * first two also call a(0) when Y is true, set their own flag, cancel their stored job and null
 * two fields.
 */
package unnamed

internal suspend fun awaitTimeoutAndResetFirst(player: ts0) {
    val timeoutMillis = zb1.y(player, cy0.t).b()
    kotlinx.coroutines.delay(timeoutMillis)

    val connection = player.X
    connection?.invoke()

    if (player.Y) {
        (zb1.y(player, cy0.l) as wn2).a(0)
    }

    player.f0 = true
    val retryJob = player.d0
    retryJob?.cancel(null)
    player.d0 = null
    player.c0 = null
}

internal suspend fun awaitTimeoutAndResetSecond(player: ts0) {
    val timeoutMillis = zb1.y(player, cy0.t).b()
    kotlinx.coroutines.delay(timeoutMillis)

    val connection = player.X
    connection?.invoke()

    if (player.Y) {
        (zb1.y(player, cy0.l) as wn2).a(0)
    }

    // This mirrors the first function, with f0, d0 and c0 replaced by m0, k0 and j0.
    player.m0 = true
    val retryJob = player.k0
    retryJob?.cancel(null)
    player.k0 = null
    player.j0 = null
}

internal suspend fun awaitTimeoutAndInvoke(player: ts0) {
    val timeoutMillis = zb1.y(player, cy0.t).b()
    kotlinx.coroutines.delay(timeoutMillis)

    val connection = player.X
    connection?.invoke()
}
