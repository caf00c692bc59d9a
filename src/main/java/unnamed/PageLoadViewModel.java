/*
 * Loads one page at a time for the current account and exposes the load progress as an observable
 * state. The constructor takes the repository and auth state from ApiClientHolder, seeds the state
 * holder with a fresh LoadState and registers a listener that onCleared disposes. Each loadPage
 * call cancels the previous job, resets the state and launches a coroutine with the page, the user
 * id and a new generation number.
 */
package unnamed;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.StateFlow;

public final class PageLoadViewModel extends BaseViewModel
{
	public final DeepReadRepository2 repository;
	public final StateFlow stateFlow;
	public final MutableLiveText stateHolder;
	public final FlowView liveState;
	public AccountState currentState;
	public final AuthorProfileLambda subscription;
	public Integer page;
	public Job job;
	public long generation;
	
	public PageLoadViewModel()
	{
		super();
		DeepReadRepository value = (DeepReadRepository) ApiClientHolder.get().deepRead.getValue();
		DeepReadRepository2 repo = new DeepReadRepository2(value);
		FlowView authState = ((AuthRepository) ApiClientHolder.get().authRepository.getValue()).state;
		repository = repo;
		stateFlow = authState;
		stateHolder = MutableStateFlowFactory.create(new LoadState(null, null, null, 63));
		// liveState wraps the same holder that loadPage resets, so observers see each reset.
		liveState = new FlowView(stateHolder);
		currentState = (AccountState) ((FlowView) stateFlow).state.getValue();
		subscription = LocaleManager2.Companion.getService().addListener(new ErrorHandler(13, this));
	}
	
	@Override
	public final void onCleared()
	{
		subscription.dispose();
	}
	
	public final void loadPage(int pageNumber)
	{
		page = pageNumber;
		// newer requests supersede older ones
		long generation = ++this.generation;
		Job active = job;
		if (active != null)
		{
			active.cancel(null);
		}
		// The auth state is read again on every call, and userId stays null unless that state is a
		// SignedInState.
		AccountState value = (AccountState) stateFlow.getValue();
		currentState = value;
		SignedInState signedIn = value instanceof SignedInState ? (SignedInState) value : null;
		String userId = signedIn != null ? signedIn.userId : null;
		LoadState state = new LoadState(null, null, null, 63);
		stateHolder.set(null, state);
		job = BlockingRunner.launch(ViewModelScopes.viewModelScope(this), null, null, new LoadPageCoroutine(this, pageNumber, userId, generation, value, null), 3);
	}
}
