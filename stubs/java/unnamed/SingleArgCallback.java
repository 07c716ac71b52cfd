// Stand-in for a renamed kotlin.jvm.functions.Function1 alias: the one-argument callback the screens hand to their panels (the real Function1).
package unnamed;

public interface SingleArgCallback extends kotlin.jvm.functions.Function1 {
}
