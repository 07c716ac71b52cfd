package unnamed;

/**
 * Pairs a semantics key with a value. The constructor takes the key first, even though value is
 * declared first.
 */
public final class ValueEncoderPair implements KeyedValue {
   public final Object value;
   public final SemanticsKey key;

   public ValueEncoderPair(SemanticsKey key, Object value) {
      this.value = value;
      this.key = key;
   }
}
