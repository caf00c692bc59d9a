/*
 * Turns a YearMonthInput into a kotlinx.datetime.YearMonth, naming YearMonthSupport as the
 * serializer and source as the input.
 */
package unnamed;

public final class YearMonthConverter extends ConverterBase {
   public final ValueSource source;

   public YearMonthConverter(ValueSource source) {
      this.source = source;
   }

   @Override
   public final ValueSource getSource() {
      return this.source;
   }

   @Override
   public final RawValue getSerializer() {
      return YearMonthSupport.INSTANCE;
   }

   @Override
   public final Object convert(RawValue value) {
      YearMonthInput input = (YearMonthInput) value;
      Number year = input.year;
      // Each field goes to requireField under its own name before it is unboxed. Whether the month
      // is in range is left to the YearMonth constructor.
      YearMonthSupport.requireField(year, "year");
      int yearValue = year.intValue();
      Number monthNumber = input.monthNumber;
      YearMonthSupport.requireField(monthNumber, "monthNumber");
      int monthValue = monthNumber.intValue();
      return new kotlinx.datetime.YearMonth(yearValue, monthValue);
   }
}
