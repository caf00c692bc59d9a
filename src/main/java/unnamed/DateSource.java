package unnamed;

import java.time.LocalDate;

/**
 * Written from its caller (DateListContent, the collection date list): the day whose collected articles the list
 * shows.
 */
public final class DateSource {
    public final LocalDate day;

    public DateSource(LocalDate day) {
        this.day = day;
    }
}
