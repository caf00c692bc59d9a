package unnamed

/** Where the APK download of UpdateChecker stands; CompletedEvent is the finished download. */
interface UpdateState {
    object Idle : UpdateState

    data class Downloading(val progress: Int) : UpdateState

    data class Failed(val message: String) : UpdateState
}
