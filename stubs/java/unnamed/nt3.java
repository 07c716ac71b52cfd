// Stand-in for kotlin Function0 lambdas of the compose UI (R8 name): the byte picks the body.
package unnamed;

import kotlin.jvm.functions.Function0;

public class nt3 implements Function0<Object> {
    public final byte tag;

    public nt3(byte tag) {
        this.tag = tag;
    }

    @Override
    public Object invoke() {
        switch (tag) {
            case 20:
                // default of the lifecycle-owner composition local: it must be provided
                throw new IllegalStateException("CompositionLocal LocalLifecycleOwner not present");
            default:
                throw new IllegalStateException("nt3 case " + tag);
        }
    }
}
