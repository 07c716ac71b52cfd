/*
 * Coroutine body that loads a page. invoke builds a fresh copy bound to the new continuation and
 * runs it; invokeSuspend then asks the source for its PageResult and passes the item list and the
 * three ints to load. The copy shares the same source and list objects, so both see changes made
 * to them.
 */
package unnamed;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.ArrayList;

public final class PageLoadContinuation extends SuspendLambda2 implements Function2 {
    public final PageSource source;
    public final ArrayList items;
    public final int first;
    public final int second;
    public final int third;

    public PageLoadContinuation(PageSource source, Continuation continuation, ArrayList items, int first, int second, int third) {
        super(2, continuation);
        this.source = source;
        this.items = items;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final Object invoke(Object arg, Object continuation) {
        ScopeHolder scope = (ScopeHolder) arg;
        return ((PageLoadContinuation) create((Continuation) continuation, scope)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Continuation continuation, Object arg) {
        int second = this.second;
        int third = this.third;
        return new PageLoadContinuation(source, continuation, items, first, second, third);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed prior result is rethrown here before any loading starts.
        ResultKt.throwOnFailure(result);
        PageResult pages = source.pages();
        int second = this.second;
        int third = this.third;
        return pages.load(items, first, second, third);
    }
}
