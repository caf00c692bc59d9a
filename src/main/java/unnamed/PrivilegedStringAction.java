package unnamed;

import java.security.PrivilegedAction;

/** Stand-in (Bouncy Castle Strings' privileged lookup): reads the line separator property. */
public final class PrivilegedStringAction implements PrivilegedAction<String> {
    @Override
    public String run() {
        return System.getProperty("line.separator");
    }
}
