package unnamed;

import java.util.ArrayList;

/** Stand-in written from its caller (TaskRunner kind 11): kotlin-reflect's SmartList, a plain growable list. */
public final class PyListRepr extends ArrayList {
}
