package unnamed

/**
 * Written from its caller (ReferenceUtils.attachSavedStateObserver): androidx's
 * SavedStateHandleController under its compiled name, the closeable a view model keeps under
 * "androidx.lifecycle.savedstate.vm.tag". Attaching it puts its handle's state provider on the
 * registry under its key until the lifecycle is destroyed.
 */
class wi6(private val key: String, private val provider: StateRegistry.Provider) : AutoCloseable, ou3 {
    /** isAttached. */
    @JvmField var n = false
    private var lifecycle: LifecycleHolder? = null

    /** attachToLifecycle. */
    fun a(lifecycle: LifecycleHolder, registry: StateRegistry) {
        check(!n) { "Already attached to lifecycleOwner" }
        n = true
        this.lifecycle = lifecycle
        lifecycle.addObserver(this)
        registry.registerProvider(key, provider)
    }

    override fun l(source: SessionOwner, event: LifecycleEvent) {
        if (event == LifecycleEvent.ON_DESTROY) {
            n = false
            lifecycle?.removeObserver(this)
        }
    }

    override fun close() {}
}

/** androidx's recreator hook: once the lifecycle starts, asks the registry to run the recreator next time. */
class RecreatorObserver(private val lifecycle: LifecycleHolder, private val registry: StateRegistry) : ou3 {
    override fun l(source: SessionOwner, event: LifecycleEvent) {
        if (event == LifecycleEvent.ON_START) {
            lifecycle.removeObserver(this)
            registry.P0()
        }
    }
}
