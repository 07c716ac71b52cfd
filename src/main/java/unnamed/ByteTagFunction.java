/*
 * A single callback class whose behaviour is picked by the byte id given at construction; the
 * shared constants cover ids 0 through 8, and apply switches on that id. Most cases only cast the
 * argument and return Unit or null, while id 1 tests the argument's type, id 6 builds a colour and
 * id 7 logs a surface setup error.
 */
package unnamed;
import kotlin.Unit;

import android.util.Log;

import java.util.concurrent.CancellationException;

public final class ByteTagFunction implements Callback3 {
   public static final ByteTagFunction UNIT_CAST;
   public static final ByteTagFunction IS_INSTANCE_CHECK = new ByteTagFunction((byte)1);
   public static final ByteTagFunction FLOAT_ARRAY_A = new ByteTagFunction((byte)2);
   public static final ByteTagFunction FLOAT_ARRAY_B = new ByteTagFunction((byte)3);
   public static final ByteTagFunction DISCARD_INT_A = new ByteTagFunction((byte)4);
   public static final ByteTagFunction DISCARD_INT_B = new ByteTagFunction((byte)5);
   public static final ByteTagFunction LONG_BOXING = new ByteTagFunction((byte)6);
   public static final ByteTagFunction LOG_SURFACE_ERROR;
   public static final ByteTagFunction DEFAULT_CAST;
   public final byte id;

   static {
      UNIT_CAST = new ByteTagFunction((byte)0);
      LOG_SURFACE_ERROR = new ByteTagFunction((byte)7);
      DEFAULT_CAST = new ByteTagFunction((byte)8);
   }

   public ByteTagFunction(byte id) {
      this.id = id;
   }

   @Override
   public final Object apply(Object value) {
      byte id = this.id;
      Unit unit = Unit.INSTANCE;
      // Ids 0, 2, 3, 4, 5 and the default case only cast and read the argument, so a value of
      // another type throws ClassCastException; ids 0, 2 and 3 return Unit, while 4, 5 and the
      // default return null.
      switch(id) {
      case 0: {
         Disposable disposable = (Disposable)value;
         return unit;
      }
      case 1:
         return value instanceof ListHolder;
      case 2: {
         float[] values = ((Matrix4)value).values;
         return unit;
      }
      case 3: {
         float[] values = ((Matrix4)value).values;
         return unit;
      }
      case 4:
         ((Number)value).intValue();
         return null;
      case 5:
         ((Number)value).intValue();
         return null;
      case 6:
         // Boolean.FALSE yields a transparent colour; any other value is cast to Integer and
         // converted with fromArgb.
         return Objects2.areEqual(value, Boolean.FALSE) ? new Color2(Color2.TRANSPARENT) : new Color2(ColorConversions.fromArgb((Integer)value));
      case 7: {
         Throwable error = (Throwable)value;
         // Null errors and cancellations are not logged; 6 is the Android error priority, checked
         // for the tag before Log.e is called.
         if (error != null && !(error instanceof CancellationException) && VectorLog.isLoggable(6, "CXCP")) {
            Log.e("CXCP", "Surface setup error!", error);
         }

         return unit;
      }
      default: {
         Source4 source = (Source4)value;
         return null;
      }
      }
   }
}
