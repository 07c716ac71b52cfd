/*
 * Abstract base that builds its BinderStub with a null first argument and a zero byte.
 */
package unnamed;

public abstract class SequenceBase extends BinderStub implements SequenceInterface {
    public static final int DEFAULT_VALUE = 0;

    protected SequenceBase() {
        super(null, (byte) 0);
    }
}
