/*
 * A coroutine-context element whose behaviour is chosen by its byte kind, fixed at construction.
 * Lookup, removal, combining and the fold-style walk all hand the element straight to by9 or to
 * the given block, with the same call for every kind. Only getKey depends on the kind. The shared
 * tagOne and tagTwo instances carry kinds 1 and 2, so each reports itself as its own key.
 */
package unnamed;

public final class ContextElement2 implements k32, l32
{
    public static final r85 elementKey = new r85((byte) 16);
    public static final ContextElement2 tagOne = new ContextElement2((byte) 1);
    public static final ContextElement2 tagTwo = new ContextElement2((byte) 2);
    public final byte kind;

    public ContextElement2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final k32 H(l32 key){
        // Every branch makes the same by9.c call, so the kind has no effect on the result here.
        switch (this.kind){
            case 0:
                return by9.c(this, key);
            case 1:
                return by9.c(this, key);
            default:return by9.c(this, key);
        }
    }

    @Override
    public final l32 getKey(){
        // Kind 0 reports elementKey, kind 1 reports tagOne, and any other kind reports the element
        // itself; tagTwo therefore reports tagTwo.
        switch (this.kind){
            case 0:
                return elementKey;
            case 1:
                return tagOne;
            default:return this;
        }
    }

    @Override
    public final Object s(cb3 block, Object initial){
        // Passes the accumulated value and this element to block.l and returns what it gives back,
        // whatever the kind.
        switch (this.kind){
            case 0:
                return block.l(initial, this);
            case 1:
                return block.l(initial, this);
            default:return block.l(initial, this);
        }
    }

    @Override
    public final m32 u(l32 key){
        switch (this.kind){
            case 0:
                return by9.e(this, key);
            case 1:
                return by9.e(this, key);
            default:return by9.e(this, key);
        }
    }

    @Override
    public final m32 z(m32 context){
        switch (this.kind){
            case 0:
                return by9.g(this, context);
            case 1:
                return by9.g(this, context);
            default:return by9.g(this, context);
        }
    }
}
