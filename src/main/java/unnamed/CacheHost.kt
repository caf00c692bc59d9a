package unnamed

/** The account/settings view model: its screen state, the account repository and the error text a failed call shows. */
class CacheHost @JvmOverloads constructor(
    @JvmField val authRepository: AuthRepository = ApiClientHolder.get().authRepository.value as AuthRepository,
) : BaseViewModel() {
    @JvmField val state: MutableLiveText<CacheState> = MutableStateFlowFactory.create(CacheState())

    companion object {
        /** The code's message for a failed account call (ErrorMessages), "Operation failed" when it has none. */
        @JvmStatic
        fun errorMessage(owner: CacheHost, error: Throwable): String = ErrorMessages.messageFor("Operation failed", error)
    }
}
