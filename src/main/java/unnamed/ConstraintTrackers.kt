/*
 * Stand-in for the part of WorkManager's constraint tracking that the app's own controllers
 * (FlowAdapter and its network controllers, ConstraintTracking) call: ConstraintController
 * (FlowSource), ConstraintTracker (Upstream) with its listeners, the network tracker over
 * ConnectivityManager, the controllers' callbackFlow, and WorkConstraintsTracker with its listener.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

/** A controller's verdict: met, or not met for a stop reason. */
sealed class ConstraintsState {
    object Met : ConstraintsState()
    data class NotMet(val reason: Int) : ConstraintsState()
}

/** WorkManager's ConstraintController: whether it governs a spec, and its state as a flow. */
interface FlowSource {
    fun toFlow(constraints: WorkConstraints): Flow<*>
    fun isConstraintMet(spec: JobSpec): Boolean
}

/** WorkManager's ConstraintTracker: tracks a system state while it has listeners. */
abstract class Upstream(val context: Context) {
    private val listeners = LinkedHashSet<(Any?) -> kotlin.Unit>()
    private var state: Any? = null

    abstract fun readSystemState(): Any?
    abstract fun startTracking()
    abstract fun stopTracking()

    fun addListener(listener: (Any?) -> kotlin.Unit) {
        val current = synchronized(listeners) {
            if (!listeners.add(listener)) return
            if (listeners.size == 1) {
                state = readSystemState()
                startTracking()
            }
            state
        }
        listener(current)
    }

    fun removeListener(listener: (Any?) -> kotlin.Unit) {
        synchronized(listeners) {
            if (listeners.remove(listener) && listeners.isEmpty()) stopTracking()
        }
    }

    protected fun update(value: Any?) {
        val targets = synchronized(listeners) {
            if (state == value) return
            state = value
            listeners.toList()
        }
        targets.forEach { it(value) }
    }
}

/** WorkManager's NetworkState. */
data class NetworkState(@JvmField val connected: Boolean, @JvmField val validated: Boolean, @JvmField val metered: Boolean, @JvmField val roaming: Boolean)

/** WorkManager's NetworkStateTracker (API 24+): the default network's capabilities. */
class NetworkTracker(context: Context) : Upstream(context) {
    private val manager = context.getSystemService(ConnectivityManager::class.java)!!
    private val callback = object : ConnectivityManager.NetworkCallback() {
        override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) = update(stateOf(capabilities))
        override fun onLost(network: Network) = update(readSystemState())
    }

    private fun stateOf(caps: NetworkCapabilities?): NetworkState {
        val connected = caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        return NetworkState(
            connected,
            caps != null && caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED),
            manager.isActiveNetworkMetered,
            caps != null && !caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_NOT_ROAMING),
        )
    }

    override fun readSystemState(): Any? = stateOf(manager.activeNetwork?.let { manager.getNetworkCapabilities(it) })
    override fun startTracking() = manager.registerDefaultNetworkCallback(callback)
    override fun stopTracking() = manager.unregisterNetworkCallback(callback)
}

/** BaseConstraintController.track: the tracker's values as met / not met while collected. */
object ConstraintFlows {
    @JvmStatic
    fun track(controller: FlowAdapter): Flow<ConstraintsState> = callbackFlow {
        val listener: (Any?) -> kotlin.Unit = { value ->
            trySend(if (controller.matches(value)) ConstraintsState.NotMet(controller.count()) else ConstraintsState.Met)
            kotlin.Unit
        }
        controller.upstream.addListener(listener)
        awaitClose { controller.upstream.removeListener(listener) }
    }
}

/** WorkManager's OnConstraintsStateChangedListener. */
fun interface ConstraintsListener {
    fun onConstraintsStateChanged(spec: JobSpec, state: ConstraintsState)
}

/** WorkManager's WorkConstraintsTracker: the spec's governing controllers, combined. */
class ConstraintsTracker(private val controllers: List<FlowSource>) {
    fun track(spec: JobSpec): Flow<ConstraintsState> {
        val flows = controllers.filter { it.isConstraintMet(spec) }.map {
            @Suppress("UNCHECKED_CAST")
            (it.toFlow(spec.constraints) as Flow<ConstraintsState>)
        }
        return combine(flows) { states -> states.firstOrNull { it != ConstraintsState.Met } ?: ConstraintsState.Met }
            .distinctUntilChanged()
    }
}

/** The tracking coroutine that ConstraintTracking launches: reports each state to the listener. */
class TrackingBody(
    private val tracker: ConstraintsTracker,
    private val spec: JobSpec,
    private val listener: ConstraintsListener,
    @Suppress("UNUSED_PARAMETER") unused: Any?,
    @Suppress("UNUSED_PARAMETER") kind: Int,
) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend fun invoke(scope: CoroutineScope): kotlin.Unit {
        tracker.track(spec).collect { listener.onConstraintsStateChanged(spec, it) }
    }
}
