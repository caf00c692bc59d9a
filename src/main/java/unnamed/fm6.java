package unnamed;

import java.util.Arrays;
import java.util.List;

/** Written from its caller (SectionContentLambda kind 0, the holiday greeting list): the holidays with a greeting. */
public enum fm6 {
    NEW_YEAR,
    SPRING_FESTIVAL,
    CHRISTMAS;

    public static final List<fm6> p = Arrays.asList(values());
}
