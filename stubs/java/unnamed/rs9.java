// Stand-in for androidx.compose.runtime EffectsKt (renamed, R8 names): g = LaunchedEffect (h, i: with two, three keys), c = DisposableEffect, w = SideEffect, s = createCompositionCoroutineScope (the scope rememberCoroutineScope remembers); r checks a non-negative count.
package unnamed;

public abstract class rs9 {
    public static void g(Object block, Composer composer, Object key) {
        Effects.launch(composer, block, key);
    }

    public static void h(Object key1, Object key2, Object block, Composer composer) {
        Effects.launch(composer, block, key1, key2);
    }

    public static void i(Object key1, Object key2, Object key3, Object block, Composer composer) {
        Effects.launch(composer, block, key1, key2, key3);
    }

    public static void c(Object key, Object effect, Composer composer) {
        Effects.disposable(composer, effect, key);
    }

    public static RememberedCoroutineScope s(Composer composer) {
        // Every caller keeps the scope in its own remember slot (R8 inlined rememberCoroutineScope around this).
        return new RememberedCoroutineScope();
    }
}
