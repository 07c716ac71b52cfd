/*
 * Hands out the bytes of a ByteSource in order through a shared index. The length is read once at
 * construction, so hasNext and nextByte agree on it. Past the end, nextByte calls
 * ErrorReporter.noMoreElements and, if that call returns, yields 0.
 */
package unnamed;

public final class ByteSequenceIterator extends ByteCursor {
   public final ByteSource source;
   public int index;
   public final int size;
   
   public ByteSequenceIterator(ByteSource source) {
      super((byte)4);
      this.source = source;
      this.index = 0;
      this.size = source.length();
   }
   
   @Override
   public final byte nextByte() {
      int current = this.index;
      if (current < this.size) {
         this.index = current + 1;
         return this.source.byteAt(current);
      }
      ErrorReporter.noMoreElements();
      return 0;
   }
   
   @Override
   public final boolean hasNext() {
      return this.index < this.size;
   }
}
