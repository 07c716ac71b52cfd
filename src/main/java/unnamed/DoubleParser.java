/*
 * Checks a string against floating-point literal syntax before passing it to Double.parseDouble,
 * so parseDoubleOrNull yields null rather than throwing for text that is not a number.
 * isFloatLiteral moves one index through the trimmed string: sign, hex or decimal mantissa,
 * optional exponent, optional suffix. It uses -1 to mark a rejected mantissa.
 */
package unnamed;

public abstract class DoubleParser extends NumberBase {
   // Validates the syntax accepted by Double.parseDouble: optional sign, decimal or hex digits,
   // optional exponent, optional 'f'/'d' suffix, or the special values NaN and Infinity.
   public static final boolean isFloatLiteral(String str) {
      int end = str.length() - 1;

      int pos;
      // Any character at or below the space character counts as blank at either end, the same test
      // String.trim uses.
      for(pos = 0; pos <= end && str.charAt(pos) <= ' '; ++pos) {
      }

      if (pos > end) {
         return false;
      }

      while(end > pos && str.charAt(end) <= ' ') {
         --end;
      }

      if (str.charAt(pos) == '+' || str.charAt(pos) == '-') {
         ++pos;
      }

      // A lone sign such as "-" is rejected here.
      if (pos > end) {
         return false;
      }

      boolean hex;
      if (str.charAt(pos) == '0') {
         int next = pos + 1;
         // A bare "0" after an optional sign is accepted at once.
         if (next > end) {
            return true;
         }

         // OR-ing with 32 folds 'X' into 'x', so both "0x" and "0X" enter the hex branch.
         if ((str.charAt(next) | 32) == 120) {
            pos += 2;

            // hex digits of the mantissa
            int digitEnd;
            for(digitEnd = pos; digitEnd <= end; ++digitEnd) {
               char ch = str.charAt(digitEnd);
               // A char is a hex digit when it is 0-9 or, after case folding, a-f. Masking the
               // difference with 0xffff turns chars below the range into large values, so one
               // unsigned comparison checks both bounds.
               if ((ch - 48 & 0xffff) >= 10 && ((ch | 32) - 97 & 0xffff) >= 6) {
                  break;
               }
            }

            boolean hasIntDigits = pos != digitEnd;
            if (digitEnd <= end) {
               boolean hasFracDigits;
               if (str.charAt(digitEnd) == '.') {
                  ++digitEnd;

                  int fracEnd;
                  for(fracEnd = digitEnd; fracEnd <= end; ++fracEnd) {
                     char ch = str.charAt(fracEnd);
                     if ((ch - 48 & 0xffff) >= 10 && ((ch | 32) - 97 & 0xffff) >= 6) {
                        break;
                     }
                  }

                  hasFracDigits = digitEnd != fracEnd;
                  digitEnd = fracEnd;
               } else {
                  hasFracDigits = false;
               }

               // A hex digit is needed on at least one side of the point, so "0x." sets pos to -1.
               if (hasIntDigits || hasFracDigits) {
                  pos = digitEnd;
               } else {
                  pos = -1;
               }
            } else {
               pos = -1;
            }

            // a hex literal must be followed by a binary exponent
            if (pos == -1 || pos > end) {
               return false;
            }

            hex = true;
         } else {
            hex = false;
         }
      } else {
         hex = false;
      }

      if (!hex) {
         int digitEnd;
         // The same unsigned test picks out decimal digits 0-9.
         for(digitEnd = pos; digitEnd <= end && (str.charAt(digitEnd) - 48 & 0xffff) < 10; ++digitEnd) {
         }

         boolean hasIntDigits = pos != digitEnd;
         // Digits that reach the end, as in "123", leave pos past end and are accepted below.
         if (digitEnd > end) {
            pos = digitEnd;
         } else {
            boolean hasFracDigits;
            if (str.charAt(digitEnd) == '.') {
               ++digitEnd;

               for(pos = digitEnd; pos <= end && (str.charAt(pos) - 48 & 0xffff) < 10; ++pos) {
               }

               hasFracDigits = digitEnd != pos;
            } else {
               pos = digitEnd;
               hasFracDigits = false;
            }

            // With no digits, the rest must be exactly NaN or Infinity, and end - pos of 2 or 7
            // chooses which word to try. For "-Infinity", pos is 1 and end is 8. pos moves past
            // end only when StringsKt.E returns pos. So "." has no matching length and is
            // rejected.
            if (!hasIntDigits && !hasFracDigits) {
               String special;
               if (end == pos + 2) {
                  special = "NaN";
               } else if (end == pos + 7) {
                  special = "Infinity";
               } else {
                  special = null;
               }

               if (special == null || StringsKt.E(str, special, pos, false) != pos) {
                  pos = -1;
               } else {
                  pos = end + 1;
               }
            }
         }

         if (pos == -1) {
            return false;
         }

         if (pos > end) {
            return true;
         }
      }

      // pos now sits on the first character after the mantissa. A hex mantissa must go on to 'p',
      // as in "0x1p3". A decimal one may go on to 'e', or end in a single 'f' or 'd', as in
      // "1.5f".
      int expPos = pos + 1;
      int marker = str.charAt(pos) | 32;
      if (marker != (hex ? 112 : 101)) {
         return !hex && (marker == 102 || marker == 100) && expPos > end;
      }

      // A marker with nothing after it, as in "1e" or "1e+", is rejected.
      if (expPos > end) {
         return false;
      }

      if (str.charAt(expPos) == '+' || str.charAt(expPos) == '-') {
         expPos = pos + 2;
         if (expPos > end) {
            return false;
         }
      }

      while(expPos <= end && (str.charAt(expPos) - 48 & 0xffff) < 10) {
         ++expPos;
      }

      // Exponent digits that run to the end are accepted, as in "2.5e-3". Exactly one character
      // after them is allowed only if it is an f or d suffix, as in "1e5d".
      if (expPos > end) {
         return true;
      }

      if (expPos == end) {
         int suffix = str.charAt(expPos) | 32;
         return suffix == 102 || suffix == 100;
      }

      return false;
   }

   /**
    * Returns null both when the pre-check fails and when parseDouble throws NumberFormatException,
    * so callers see either a parsed value or null.
    */
   public static Double parseDoubleOrNull(String str) {
      try {
         if (isFloatLiteral(str)) {
            return Double.parseDouble(str);
         }
      } catch (NumberFormatException e) {
      }

      return null;
   }
}
