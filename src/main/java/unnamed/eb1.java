package unnamed;

/** Written from AppHelpers (collectAndPost, appendChar): kotlinx-datetime's DateTimeFormatBuilder, the receiver of a format's building blocks. */
public interface eb1 {
}
