package unnamed

/**
 * The account/settings screen state CacheHost.state holds. Its 9 positions follow the Java callers'
 * copy$default/edit masks (a set bit keeps this state's value): 0 isLoading, 1 error, 2 formSucceeded,
 * 7 busy (clearing the reading cache); the others are carried as given.
 */
data class CacheState(
    @JvmField val isLoading: Boolean = false,
    @JvmField val error: String? = null,
    @JvmField val formSucceeded: Boolean = false,
    @JvmField val done: Boolean = false,
    @JvmField val message: Any? = null,
    @JvmField val detail: Any? = null,
    @JvmField val notice: Any? = null,
    @JvmField val busy: Boolean = false,
    @JvmField val result: Any? = null,
) {
    /** SettingsScreen reads the busy flag as `h`, ButtonLabelContent the loading flag as `loading`. */
    @JvmField val h: Boolean = busy
    @JvmField val loading: Boolean = isLoading
    /** ScreenStateAction kind 0 (SettingsScreen's delete-account confirm) acts only while no account call runs. */
    @JvmField val active: Boolean = isLoading

    companion object {
        @JvmStatic
        @JvmName("copy\$default")
        fun copyDefault(s: CacheState, isLoading: Boolean, error: String?, formSucceeded: Boolean, done: Boolean,
                        message: Any?, detail: Any?, notice: Any?, busy: Boolean, result: Any?, mask: Int): CacheState =
            CacheState(
                if (mask and 1 != 0) s.isLoading else isLoading,
                if (mask and 2 != 0) s.error else error,
                if (mask and 4 != 0) s.formSucceeded else formSucceeded,
                if (mask and 8 != 0) s.done else done,
                if (mask and 16 != 0) s.message else message,
                if (mask and 32 != 0) s.detail else detail,
                if (mask and 64 != 0) s.notice else notice,
                if (mask and 128 != 0) s.busy else busy,
                if (mask and 256 != 0) s.result else result,
            )

        @JvmStatic
        fun edit(s: CacheState, isLoading: Boolean, error: String?, formSucceeded: Boolean, done: Boolean,
                 message: Any?, detail: Any?, notice: Any?, busy: Boolean, result: Any?, mask: Int): CacheState =
            copyDefault(s, isLoading, error, formSucceeded, done, message, detail, notice, busy, result, mask)
    }
}
