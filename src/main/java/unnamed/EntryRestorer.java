package unnamed;

import android.os.Bundle;
import java.util.List;

/** Written from its caller (MultiStepLambda kind 12; navigation's restore of saved back stacks): brings the entries back up to an entry. */
public interface EntryRestorer {
    void restore(Object destination, Bundle arguments, NavEntry entry, List restored);
}
