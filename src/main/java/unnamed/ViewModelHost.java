package unnamed;

/** Written from its callers (SwitchLambda kind 5): the reader's view model as the reload button uses it: the scope its work runs in. */
public class ViewModelHost extends BaseViewModel {
    public kotlinx.coroutines.CoroutineScope scope() {
        return ViewModelScopes.viewModelScope(this);
    }
}
