// Stand-in for androidx.compose.runtime EffectsKt (renamed, R8-merged): LaunchedEffect, DisposableEffect, SideEffect and rememberCoroutineScope.
package unnamed;

public abstract class Effects {

    /** Remembers one effect object for keys: a new one (the old one leaves) when a key changes. */
    static Object rememberEffect(Composer composer, Object[] keys, kotlin.jvm.functions.Function0 factory) {
        boolean changed = false;
        for (Object k : keys) {
            changed |= composer.changed(k);
        }
        Object remembered = composer.rememberedValue();
        if (changed || remembered == ComposerKeys.EMPTY) {
            remembered = factory.invoke();
            composer.updateRememberedValue(remembered);
        }
        return remembered;
    }

    static Object[] keysOf(Object... keys) {
        if (keys.length == 1 && keys[0] instanceof Object[]) {
            return (Object[]) keys[0];
        }
        return keys;
    }

    /** LaunchedEffect: block (a suspend function of the scope) runs in a coroutine while the keys stay the same. */
    static void launch(Composer composer, Object block, Object... keys) {
        rememberEffect(composer, keysOf(keys), () -> new LaunchedEffectImpl(block));
    }

    /** DisposableEffect: effect (a function of EffectScope giving a DisposeHandle) runs on entering, the handle is disposed on leaving or on a key change. */
    static void disposable(Composer composer, Object effect, Object... keys) {
        rememberEffect(composer, keysOf(keys), () -> new DisposableHolder(new Callback3() {
            @Override
            public Object invoke(Object scope) {
                return ((kotlin.jvm.functions.Function1) effect).invoke(scope);
            }
        }));
    }

    /** SideEffect: effect (a function of no arguments) runs after the pass is applied. */
    static void side(Composer composer, Object effect) {
        composer.recordSideEffect(effect);
    }

    /** rememberCoroutineScope: a scope on the main thread, cancelled when it leaves the composition. */
    static RememberedCoroutineScope scope(Composer composer) {
        return (RememberedCoroutineScope) rememberEffect(composer, new Object[0], RememberedCoroutineScope::new);
    }

    public static void launched(Object block, Composer composer, Object key) {
        launch(composer, block, key);
    }

    public static void launchedEffectOn(Object block, Composer composer, Object key) {
        launch(composer, block, key);
    }

    public static void launchedEffect(Object block, Composer composer, Object key) {
        launch(composer, block, key);
    }

    public static void launchKeyedEffect(Object block, Composer composer, Object key) {
        launch(composer, block, key);
    }

    public static void launchedEffect(Object key1, Object key2, Object key3, Object block, Composer composer) {
        launch(composer, block, key1, key2, key3);
    }

    public static void launchedEffect(Object key1, Object key2, Object block, Composer composer) {
        launch(composer, block, key1, key2);
    }

    public static void launchEffect(Object key1, Object key2, Object block, Composer composer) {
        launch(composer, block, key1, key2);
    }

    public static void launchedEffectAll(Object[] keys, Object block, Composer composer) {
        launch(composer, block, (Object) keys);
    }

    public static void sideEffect(Composer composer, Object effect) {
        side(composer, effect);
    }

    public static void disposableEffect(Object key, Object effect, Composer composer) {
        disposable(composer, effect, key);
    }

    public static void disposable(Object key1, Object key2, Object effect, Composer composer) {
        disposable(composer, effect, key1, key2);
    }

    public static RememberedCoroutineScope rememberScope(Composer composer) {
        return scope(composer);
    }

    /**
     * createCompositionCoroutineScope: a new scope for the caller to remember (the caller's own remember block stores it,
     * and it is cancelled when that slot leaves), so it takes no slot of its own.
     */
    public static RememberedCoroutineScope createCoroutineScope(Composer composer) {
        return new RememberedCoroutineScope();
    }

    public static RememberedCoroutineScope createScope(Composer composer) {
        return new RememberedCoroutineScope();
    }

    /** A lifecycle binding keyed on owner: callback (a function of EffectScope giving a DisposeHandle) runs on entering, its handle is disposed on leaving. */
    public static void bindLifecycle(Object owner, Object callback, Composer composer) {
        disposable(composer, callback, owner);
    }
}
