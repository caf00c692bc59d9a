package unnamed;

import android.os.Bundle;

/**
 * Written from its caller (ReadingStateMachine label 16, the navigation step of a navigate call): a navigator of one
 * kind of destination (androidx Navigator): it shows the destination with its arguments as the given back-stack
 * entry, under the navigation options.
 */
public abstract class Navigator {
    public abstract void navigate(NavController destination, Bundle arguments, ReaderLocation entry, LanguageInfo options);
}
