/*
 * Formats a float as ASCII bytes into a caller-supplied array, using power-of-ten tables built
 * once in the static initializer. formatFloat splits the value into sign, integer part and rounded
 * fraction digits, then calls writeDigits once for each part. writeDigits returns the next free
 * index, which becomes the end position. The buffer needs at least 26 bytes: a sign, up to 19
 * integer digits, a point and 5 fraction digits.
 */
package unnamed;

public abstract class FloatFormat {
   /**
    * Powers 10^0 through 10^18, the largest that fit in a long.
    */
   public static final long[] LONG_POWERS_OF_TEN;
   /**
    * Powers 10^0 through 10^9, the largest that fit in an int.
    */
   public static final int[] INT_POWERS_OF_TEN;

   static {
      LONG_POWERS_OF_TEN = new long[19];
      LONG_POWERS_OF_TEN[0] = 1L;
      int index = 1;

      for(int length = LONG_POWERS_OF_TEN.length; index < length; ++index) {
         LONG_POWERS_OF_TEN[index] = LONG_POWERS_OF_TEN[index - 1] * 10L;
      }

      INT_POWERS_OF_TEN = new int[10];
      INT_POWERS_OF_TEN[0] = 1;
      index = 1;

      for(int length = INT_POWERS_OF_TEN.length; index < length; ++index) {
         INT_POWERS_OF_TEN[index] = INT_POWERS_OF_TEN[index - 1] * 10;
      }

   }

   // Writes the value as ASCII into the buffer and returns the end position, or -1 if it cannot be formatted.
   public static int formatFloat(float value, int decimals, byte[] out) {
      // decimals must be 0 to 5 and the magnitude must stay within long range; NaN, infinities and
      // larger values return -1.
      if (!Float.isNaN(value) && !Float.isInfinite(value) && value <= 9.223372E18F && value > -9.223372E18F && decimals <= 5) {
         long integerPart = (long)value;
         int start = 0;
         // A leading '-' is written, and the rest is formatted from the absolute value.
         if (value < 0.0F) {
            out[0] = 45;
            integerPart = -integerPart;
            ++start;
         }

         double fraction = Math.abs((double)value) - (double)integerPart;
         long scale = LONG_POWERS_OF_TEN[decimals];
         // Rounds half up: 1.25f with 1 decimal has fraction 0.25, and 0.25 times 10 plus 0.5 is
         // 3.0, so the digit is 3.
         long fractionDigits = (long)(fraction * (double)scale + 0.5);
         // rounding may carry into the integer part
         if (fractionDigits >= scale) {
            ++integerPart;
            fractionDigits -= scale;
         }

         int exponent = 0;

         // Finds the index of the highest digit: 345 stops at 2 because 345 < 10^3, and 0 stays at
         // 0 so one digit is written.
         while(exponent < 18) {
            int next = exponent + 1;
            if (integerPart < LONG_POWERS_OF_TEN[next]) {
               break;
            }

            exponent = next;
         }

         int end = writeDigits(integerPart, exponent, false, out, start);
         // With no fractional digits left, or 0 decimals, no point is written, so 3.0f gives "3".
         if (fractionDigits > 0L && decimals > 0) {
            out[end] = 46;
            // Starting at decimals - 1 keeps leading zeros, and trimming drops trailing ones: with
            // 2 decimals, 5 prints "05" and 50 prints "5".
            end = writeDigits(fractionDigits, decimals - 1, true, out, end + 1);
         }

         return end;
      } else {
         return -1;
      }
   }

   // Writes the digits from the given power of ten downwards; with trimTrailing it stops once nothing is left.
   public static int writeDigits(long value, int exponent, boolean trimTrailing, byte[] out, int position) {
      // Values above the int range are peeled off one digit at a time with long division before
      // the rest switches to int arithmetic.
      while(value > 2147483647L && (!trimTrailing || value > 0L)) {
         long divisor = LONG_POWERS_OF_TEN[exponent];
         long digit = value / divisor;
         value -= divisor * digit;
         out[position] = (byte)((int)(digit + 48L));
         --exponent;
         ++position;
      }

      int remaining = (int)value;

      for(; exponent >= 0; ++position) {
         if (trimTrailing && remaining <= 0) {
            break;
         }

         int divisor = INT_POWERS_OF_TEN[exponent];
         int digit = remaining / divisor;
         remaining -= divisor * digit;
         out[position] = (byte)(digit + 48);
         --exponent;
      }

      return position;
   }
}
