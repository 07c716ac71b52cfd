package unnamed;

public final class RecordUpsertLambda extends SuspendBlock implements TwoArgFunction {

    public Object statement;
    public final int index;
    public final String key;
    public final String attempt;
    public final CacheDomain domain;
    public final Integer optional;

    public RecordUpsertLambda(int index, String key, String attempt, CacheDomain domain, Integer optional, SuspendHandle completion) {
        super(2, completion);
        this.index = index;
        this.key = key;
        this.attempt = attempt;
        this.domain = domain;
        this.optional = optional;
    }

    @Override
    public final Object invokeSuspend(Object outcome) {
        BoundStatement bound = (BoundStatement)this.statement;
        ResultChecks.throwIfFailure(outcome);
        bound.bindLong(1, (long)this.index);
        String keyValue = this.key;
        if (keyValue == null) {
            bound.bindNull(2);
        } else {
            bound.bindString(2, keyValue);
        }

        CacheDomain cacheDomain = this.domain;
        DomainBinder.bind(bound, this.attempt, cacheDomain, 3);
        Integer optionalValue = this.optional;
        if (optionalValue == null) {
            bound.bindNull(6);
            bound.bindNull(7);
        } else {
            bound.bindLong(6, (long)optionalValue.intValue());
            bound.bindLong(7, (long)optionalValue.intValue());
        }

        return bound.finish();
    }

    @Override
    public final SuspendHandle create(SuspendHandle completion, Object statement) {
        CacheDomain cacheDomain = this.domain;
        Integer optionalValue = this.optional;
        RecordUpsertLambda created = new RecordUpsertLambda(this.index, this.key, this.attempt, cacheDomain, optionalValue, completion);
        created.statement = statement;
        return created;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        BoundStatement bound = (BoundStatement)first;
        return ((RecordUpsertLambda)this.create((SuspendHandle)second, bound)).invokeSuspend(UnitResult.INSTANCE);
    }
}
