package unnamed

/** A newer build offered by the server's version check (UpdateChecker.checkForUpdate). */
data class UpdateInfo(
    @JvmField val versionCode: Int,
    @JvmField val versionName: String,
    @JvmField val apkUrl: String,
    @JvmField val changelog: String,
    @JvmField val forceUpdate: Boolean,
)
