// Stand-in for kotlin.jvm.functions.Function0 (renamed alias): a no-argument action; invoke() runs it.
package unnamed;

public interface Action extends Runnable, kotlin.jvm.functions.Function0<Object> {
    @Override
    default Object invoke() {
        run();
        return kotlin.Unit.INSTANCE;
    }
}
