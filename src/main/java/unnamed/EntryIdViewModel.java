package unnamed;

import java.util.UUID;

/**
 * Written from its caller (JsonEncoder.ViewModelHost; Navigation's BackStackEntryIdViewModel): the
 * key a back-stack entry's saveable state is kept under (uiState, one per entry's view-model store),
 * and the holder of that state, kept weakly (contentHolder, CompositeValueHolder kind 9).
 */
public final class EntryIdViewModel extends BaseViewModel {
    public final String uiState = UUID.randomUUID().toString();
    public Object contentHolder;
}
