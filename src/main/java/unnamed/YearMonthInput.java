package unnamed;

/** Written from its caller (YearMonthConverter): kotlinx-datetime's IncompleteYearMonth, the fields parsed so far (null while missing). */
public final class YearMonthInput implements RawValue {
    public Integer year;
    public Integer monthNumber;
}
