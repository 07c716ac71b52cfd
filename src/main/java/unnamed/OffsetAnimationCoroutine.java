package unnamed;
import kotlin.coroutines.Continuation;

import kotlin.Unit;

public final class OffsetAnimationCoroutine
    extends SuspendLambda2
    implements ComposableFunction {
  public long offset;
  public final byte caseIndex;
  public Object scope;

  public OffsetAnimationCoroutine(PreviewFrame previewFrame, Continuation continuation) {
    super(3, continuation);
    this.caseIndex = 1;
    this.scope = previewFrame;
  }

  @Override
  public final Object invoke(Object obj, Object obj2, Object obj3) {
    byte caseIndex = this.caseIndex;
    Unit unit = Unit.INSTANCE;

    switch (caseIndex) {
      case 0: {
        long value = ((Number) obj2).longValue();
        Continuation continuation = (Continuation) obj3;

        OffsetAnimationCoroutine coroutine = new OffsetAnimationCoroutine(3, continuation);
        coroutine.scope = obj;
        coroutine.offset = value;

        return coroutine.invokeSuspend(unit);
      }
      default: {
        long packedOffset = ((OptionalValue) obj2).packedValue;
        Continuation continuation = (Continuation) obj3;

        OffsetAnimationCoroutine coroutine = new OffsetAnimationCoroutine((PreviewFrame) this.scope, continuation);
        coroutine.offset = packedOffset;

        coroutine.invokeSuspend(unit);
        return unit;
      }
    }
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    switch (this.caseIndex) {
      case 0: {
        Object scope = this.scope;
        long offset = this.offset;
        ResultKt.throwOnFailure(obj);
        return new OffsetValue(offset, scope);
      }
      default: {
        ResultKt.throwOnFailure(obj);

        long offset = this.offset;
        PreviewFrame frame = (PreviewFrame) this.scope;

        // Packed offset: x in the high 32 bits, y in the low 32 bits.
        float position = (frame.orientation == Orientation.Vertical
            ? Float.intBitsToFloat((int) (offset & 0xffffffffL))
            : frame.reverseLayout
                ? frame.containerSize.getFloatValue() - Float.intBitsToFloat((int) (offset >> 32))
                : Float.intBitsToFloat((int) (offset >> 32))) - frame.startOffset.getFloatValue();

        frame.dragOffset.setFloatValue(position);
        return Unit.INSTANCE;
      }
    }
  }

  public OffsetAnimationCoroutine(int arity, Continuation continuation) {
    super(arity, continuation);
    this.caseIndex = 0;
  }
}
