package unnamed;

/** A one-argument callback the screens hand to their panels (a kotlin Function1 under the code's name). */
public interface SingleArgCallback extends kotlin.jvm.functions.Function1 {
}
