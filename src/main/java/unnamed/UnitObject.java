package unnamed;

/** kotlin.Unit under another name the decompiled callers use: the one Unit instance (unnamed.Unit) serves it. */
public interface UnitObject {
    Unit INSTANCE = Unit.INSTANCE;
}
