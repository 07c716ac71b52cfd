/*
 * Reads, prints and writes a record made of three one-byte fields, then a gateway whose form
 * depends on the type byte, then an optional trailing key. Type 0 has no gateway, type 1 is a
 * 4-byte IPv4 address, type 2 is a 16-byte IPv6 address, and type 3 is parsed as a DrawLayer. The
 * same type switch drives reading, text output and writing.
 */
package unnamed;

import java.io.Serializable;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.nio.ByteBuffer;

public final class GatewayRecord extends ModifierNodeBase {

   public byte[] key;
   public short precedence;
   public short gatewayType;
   public short algorithm;
   public Serializable gateway;


   @Override
   public final void readData(LayoutContext input) throws UnknownHostException {
      // Each one-byte field is widened to short, so values from 0 to 255 keep their unsigned
      // meaning.
      this.precedence = (short)input.readU8();
      this.gatewayType = (short)input.readU8();
      this.algorithm = (short)input.readU8();
      int type = this.gatewayType;
      if(type != 0) {
         if(type != 1) {
            if(type != 2) {
               if(type != 3) {
                  // Any type above 3 stops the parse here, and the gateway and key fields are left
                  // unchanged.
                  ThrowingStub.fail("invalid gateway type");
                  return;
               }

               this.gateway = new DrawLayer(input);
            } else {
               this.gateway = InetAddress.getByAddress(input.readBytes(16));
            }
         } else {
            this.gateway = InetAddress.getByAddress(input.readBytes(4));
         }
      } else {
         this.gateway = null;
      }

      // Any bytes left after the gateway are taken as the key. If none are left, key stays null,
      // and neither text nor wire output carries a key.
      if(((ByteBuffer)input.buffer).remaining() > 0) {
         this.key = input.readRemaining();
      }
   }

   @Override
   public final String dataString() {
      StringBuilder builder = new StringBuilder();
      builder.append(this.precedence);
      builder.append(" ");
      short type = this.gatewayType;
      builder.append(type);
      builder.append(" ");
      builder.append(this.algorithm);
      builder.append(" ");
      type = this.gatewayType;
      // A type-0 record prints "." for its gateway. For example, precedence 10, type 0 and
      // algorithm 2 print "10 0 2 .", and " " plus the encoded key is added when a key is present.
      if(type != 0) {
         if(type != 1 && type != 2) {
            if(type == 3) {
               builder.append(this.gateway);
            }
         } else {
            builder.append(((InetAddress)this.gateway).getHostAddress());
         }
      } else {
         builder.append(".");
      }

      if(this.key != null) {
         builder.append(" ");
         builder.append(ByteText.encode(this.key));
      }

      return builder.toString();
   }

   @Override
   public final void writeData(Canvas2 output, DrawScope2 compression, boolean canonical) {
      output.writeU8(this.precedence);
      output.writeU8(this.gatewayType);
      output.writeU8(this.algorithm);
      int type = this.gatewayType;
      // Type 0 writes no gateway bytes at all. The key is written last with no length prefix,
      // which matches the reader taking every remaining byte as the key.
      if(type != 1 && type != 2) {
         if(type == 3) {
            ((DrawLayer)this.gateway).write(output, null, canonical);
         }
      } else {
         output.writeArray(((InetAddress)this.gateway).getAddress());
      }

      byte[] keyBytes = this.key;
      if(keyBytes != null) {
         output.writeRange(keyBytes, 0, keyBytes.length);
      }

   }
}
