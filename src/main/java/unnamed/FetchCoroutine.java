/*
 * Runs a three-argument suspend lambda that picks one item out of a list. invoke builds a fresh
 * instance that carries the repository, id, tag and value, stores the list and account state on
 * it, and at once calls invokeSuspend. That step derives a user id from the account state and
 * returns ItemFinder.findMatch over the list.
 */
package unnamed;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function3;

import java.util.List;

public final class FetchCoroutine extends SuspendLambdaBase implements Function3<Object, Object, Object, Object> {
    /**
     * Set only by invoke on the fresh instance, just before invokeSuspend reads them.
     */
    public List items;
    public AccountState accountState;
    public final ArticleRepository repository;
    public final Integer id;
    public final String tag;
    public final String value;

    public FetchCoroutine(ArticleRepository repository, Integer id, String tag, String value, Continuation continuation) {
        super(3, continuation);
        this.repository = repository;
        this.id = id;
        this.tag = tag;
        this.value = value;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        List list = this.items;
        AccountState accountState = this.accountState;
        // invoke passes UnitObject.INSTANCE here, so on that path nothing is rethrown.
        ResultUtils.throwOnFailure(obj);
        this.repository.getClass();
        return ItemFinder.findMatch(list, ArticleRepository.parseUserId(accountState), this.id, this.tag, this.value);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        List list = (List) obj;
        AccountState accountState = (AccountState) obj2;
        Continuation continuation = (Continuation) obj3;
        // A new instance per call keeps the list and account state of separate invocations from
        // overwriting one another.
        FetchCoroutine coroutine = new FetchCoroutine(repository, id, tag, value, continuation);
        coroutine.items = list;
        coroutine.accountState = accountState;
        return coroutine.invokeSuspend(UnitObject.INSTANCE);
    }
}
