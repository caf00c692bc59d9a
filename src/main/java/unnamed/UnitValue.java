package unnamed;

/** kotlin.Unit under another name the decompiled callers use: the one Unit instance (unnamed.Unit) serves it. */
public interface UnitValue {
    Unit INSTANCE = Unit.INSTANCE;
    Unit a = INSTANCE;
}
