package unnamed

/**
 * Written from its callers (Store.n, StateMachineTask case 19): the download status of one
 * official book that the books screen shows: its state, chapters done of all, the bytes kept,
 * the last error, and whether the kept package may be read now.
 */
data class DownloadInfo(
    @JvmField val state: DownloadState,
    @JvmField val completed: Int = 0,
    @JvmField val total: Int = 0,
    @JvmField val bytes: Long = 0L,
    @JvmField val error: String? = null,
    @JvmField val valid: Boolean = false,
) {
    /** The decompiled callers' form: the last argument marks defaulted parameters (their values are the defaults). */
    constructor(state: DownloadState, completed: Int, total: Int, bytes: Long, error: String?, valid: Boolean, defaults: Int) :
        this(state, completed, total, bytes, error, valid)
}
