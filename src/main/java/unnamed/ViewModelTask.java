/*
 * A click action over a CacheHost view model and five state holders, with kind choosing what it
 * does. Kind 0 sets searchState to false and builds UserSettings from four Boolean states. Unless
 * the view model is already loading, it then marks the view model as loading and launches a
 * coroutine with those settings. Every other kind reads trimmed text fields, marks the view model
 * as loading and launches a CacheUpdateBlock with those values. Both paths change the state
 * through a compare-and-set loop, so an update made at the same time is not overwritten.
 */
package unnamed;

public final class ViewModelTask implements Action, ah2 {
    public final CacheHost viewModel;
    /**
     * The holders change type with kind: this one holds a String for the default kind and a
     * Boolean for kind 0.
     */
    public final MutableStateHolder searchState;
    public final MutableStateHolder nameState;
    public final MutableStateHolder bodyState;
    public final MutableStateHolder tagState;
    public final MutableStateHolder titleState;
    public final int kind;

    @Override
    public final Object invoke() {
        switch (this.kind) {
            default:
                final String string = StringUtils.trim((String)this.searchState.getValue()).toString();
                String s;
                // An empty trimmed search text falls back to the trimmed title. For example,
                // search "  " with title " Notes " gives "Notes".
                if (string.length() == 0) {
                    s = StringUtils.trim((String)this.titleState.getValue()).toString();
                }
                else {
                    s = string;
                }
                final String string2 = StringUtils.trim((String)this.titleState.getValue()).toString();
                final String s2 = (String)this.nameState.getValue();
                final String s3 = (String)this.tagState.getValue();
                final String s4 = (String)this.bodyState.getValue();
                // nameState's value and the chosen text must be non-null, or getClass throws; the
                // tag and body values are not checked here.
                s2.getClass();
                s.getClass();
                final CacheHost viewModel = this.viewModel;
                final MutableLiveText mutableLiveText = viewModel.state;
                Object current;
                CacheState edited;
                // retry until the loading flag is stored against an unchanged state
                do {
                    current = mutableLiveText.getValue();
                    edited = CacheState.edit((CacheState)current, true, null, false, false, null, null, null, false, null, 504);
                } while (!mutableLiveText.compareAndSet(current, edited));
                // The state is marked before the launch, so it already reads as loading when the
                // block starts.
                BlockingRunner.launch(ViewModelScopes.viewModelScope(viewModel), null, null, new CacheUpdateBlock(viewModel, null, viewModel, string2, s2, s, s3, s4), 3);
                break;
            case 0: {
                this.searchState.setValue(Boolean.FALSE);
                final UserSettings userSettings = new UserSettings((Boolean)this.titleState.getValue(), (Boolean)this.nameState.getValue(), (Boolean)this.tagState.getValue(), (Boolean)this.bodyState.getValue());
                final CacheHost viewModel2 = this.viewModel;
                final MutableLiveText c = viewModel2.state;
                // If the state already shows loading, nothing is launched; only searchState is
                // reset.
                if (!((CacheState)c.getValue()).isLoading) {
                    Object currentState;
                    CacheState editedState;
                    do {
                        currentState = c.getValue();
                        editedState = CacheState.edit((CacheState)currentState, true, null, false, false, null, null, null, false, null, 440);
                    } while (!c.compareAndSet(currentState, editedState));
                    BlockingRunner.launch(ViewModelScopes.viewModelScope(viewModel2), null, null, new CoroutineBlock(userSettings, viewModel2, null, 12), 3);
                    break;
                }
                break;
            }
        }
        return UnitValue.INSTANCE;
    }

    /** ah2's name for invoke (SwitchLambda kind 3 hands it on as a button's ah2 click). */
    @Override
    public final Object a() {
        return invoke();
    }

    public ViewModelTask(final CacheHost viewModel, final MutableStateHolder searchState, final MutableStateHolder titleState, final MutableStateHolder nameState, final MutableStateHolder tagState, final MutableStateHolder bodyState, final int kind) {
        this.kind = kind;
        this.viewModel = viewModel;
        this.searchState = searchState;
        this.titleState = titleState;
        this.nameState = nameState;
        this.tagState = tagState;
        this.bodyState = bodyState;
    }
}
