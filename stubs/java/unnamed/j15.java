// Stand-in for androidx.compose.runtime Updater (renamed, R8 names): g = set, f = the call that closes a run of setters.
package unnamed;

public abstract class j15 {
    public static void g(Object setter, Composer composer, Object value) {
        Updater.set(setter, composer, value);
    }

    public static void f(Composer composer) {
    }
}
