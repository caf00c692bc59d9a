package unnamed

/** The account/settings screen state CacheHost.state holds (ChangePasswordCall's copy calls name its fields). */
data class CacheState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val formSucceeded: Boolean = false,
)
