/*
 * Wraps an output stream to write ints and shorts as raw bytes, most significant byte first, and
 * forwards byte arrays to the wrapped stream unchanged. Every write goes to target, the same
 * stream handed to the FilterOutputStream superclass.
 */
package unnamed;

import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteOrder;

public final class EndianDataOutputStream extends FilterOutputStream {
   /**
    * Same stream passed to super; every write in this class goes here directly instead of through
    * FilterOutputStream's per-byte default.
    */
   public final OutputStream target;

   public EndianDataOutputStream(OutputStream target) {
      super(target);
      ByteOrder order = ByteOrder.BIG_ENDIAN;
      this.target = target;
   }

   @Override
   public final void write(byte[] buffer) throws IOException {
      this.target.write(buffer);
   }

   @Override
   public final void write(byte[] buffer, int off, int len) throws IOException {
      this.target.write(buffer, off, len);
   }

   // The order is fixed to big-endian, so the little-endian branch is never taken.
   public final void writeInt(int value) throws IOException {
      ByteOrder order = ByteOrder.BIG_ENDIAN;
      ByteOrder little_endian = ByteOrder.LITTLE_ENDIAN;
      OutputStream stream = this.target;
      if (order == little_endian) {
         stream.write(value & 0xFF);
         stream.write(value >>> 8 & 0xFF);
         stream.write(value >>> 16 & 0xFF);
         stream.write(value >>> 24 & 0xFF);
      } else {
         // For value 0x01020304 this writes 01, 02, 03, 04. The mask keeps exactly the low byte of
         // each shifted value.
         stream.write(value >>> 24 & 0xFF);
         stream.write(value >>> 16 & 0xFF);
         stream.write(value >>> 8 & 0xFF);
         stream.write(value & 0xFF);
      }
   }

   public final void writeShort(short value) throws IOException {
      ByteOrder order = ByteOrder.BIG_ENDIAN;
      ByteOrder little_endian = ByteOrder.LITTLE_ENDIAN;
      OutputStream stream = this.target;
      if (order == little_endian) {
         stream.write(value & 0xFF);
         stream.write(value >>> 8 & 0xFF);
      } else {
         // The short is sign-extended to int before shifting. For -2, >>> 8 and the mask give
         // 0xFF, then the low byte gives 0xFE, so the bytes are FF FE.
         stream.write(value >>> 8 & 0xFF);
         stream.write(value & 0xFF);
      }
   }
}
