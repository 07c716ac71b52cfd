// Stand-in for kotlin.jvm.functions.Function6 as a suspend lambda of five arguments (renamed): the continuation comes last, typed Serializable.
package unnamed;

import java.io.Serializable;

public interface SixArgFunction extends kotlin.jvm.functions.Function6 {
    Object invoke(Object a, Object b, Object c, Object d, Object e, Serializable continuation);

    @Override
    default Object invoke(Object a, Object b, Object c, Object d, Object e, Object continuation) {
        return invoke(a, b, c, d, e, (Serializable) continuation);
    }
}
