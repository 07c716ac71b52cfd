/*
 * Holds twelve providers, each made by wk2.a from a LazyProviderLambda that carries the feature
 * modules, chat dependencies, this holder and an index from 0 to 11. Index n always lands in the
 * field lazyProviderN. Because the holder itself is passed in, each lambda holds a reference to
 * the holder and can read its fields.
 */
package unnamed;

public final class ViewModelLazyHolder {
    public final sg6 lazyProvider0;
    public final sg6 lazyProvider1;
    public final sg6 lazyProvider10;
    public final sg6 lazyProvider11;
    public final sg6 lazyProvider2;
    public final sg6 lazyProvider3;
    public final sg6 lazyProvider4;
    public final sg6 lazyProvider5;
    public final sg6 lazyProvider6;
    public final sg6 lazyProvider7;
    public final sg6 lazyProvider8;
    public final sg6 lazyProvider9;
    public final zo8 storeOwner;

    public ViewModelLazyHolder(FeatureModules featureModules, ChatDependencies chatDependencies, zo8 storeOwner) {
        // storeOwner is assigned before any lambda gets this, so it is already set when the
        // providers are built.
        this.storeOwner = storeOwner;
        // Creation runs in the order 1, 2, 7, 8, 6, 9, 5, 11, 10, 4, 3, 0, not in index order;
        // each index appears exactly once.
        this.lazyProvider1 = wk2.a(new LazyProviderLambda(featureModules, chatDependencies, this, 1));
        this.lazyProvider2 = wk2.a(new LazyProviderLambda(featureModules, chatDependencies, this, 2));
        this.lazyProvider7 = wk2.a(new LazyProviderLambda(featureModules, chatDependencies, this, 7));
        this.lazyProvider8 = wk2.a(new LazyProviderLambda(featureModules, chatDependencies, this, 8));
        this.lazyProvider6 = wk2.a(new LazyProviderLambda(featureModules, chatDependencies, this, 6));
        this.lazyProvider9 = wk2.a(new LazyProviderLambda(featureModules, chatDependencies, this, 9));
        this.lazyProvider5 = wk2.a(new LazyProviderLambda(featureModules, chatDependencies, this, 5));
        this.lazyProvider11 = wk2.a(new LazyProviderLambda(featureModules, chatDependencies, this, 11));
        this.lazyProvider10 = wk2.a(new LazyProviderLambda(featureModules, chatDependencies, this, 10));
        this.lazyProvider4 = wk2.a(new LazyProviderLambda(featureModules, chatDependencies, this, 4));
        this.lazyProvider3 = wk2.a(new LazyProviderLambda(featureModules, chatDependencies, this, 3));
        // Index 0 is created last, after every other provider field has been assigned.
        this.lazyProvider0 = wk2.a(new LazyProviderLambda(featureModules, chatDependencies, this, 0));
    }
}
