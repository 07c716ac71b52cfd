package unnamed;

import java.io.Serializable;

/**
 * Holds either a successful value or an {@link ErrorResult}.
 */
public final class ResultValue implements Serializable {
   public final Object value;

   @Override
    public int hashCode() {
      Object value = this.value;
      return value != null ? value.hashCode() : 0;
   }

   @Override
   public boolean equals(Object other) {
      return other instanceof ResultValue && Objects2.areEqual(this.value, ((ResultValue)other).value);
   }

   @Override
   public String toString() {
      return this.value instanceof ErrorResult ? this.value.toString() : "Success(" + this.value + ")";
   }

   public ResultValue(Serializable value) {
      this.value = value;
   }

   public static final Throwable exceptionOrNull(Object result) {
      return result instanceof ErrorResult ? ((ErrorResult)result).value : null;
   }
}
