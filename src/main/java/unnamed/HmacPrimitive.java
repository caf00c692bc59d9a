package unnamed;

/** Stand-in: the HMAC primitive object that ExceptionThrower.createPrimitive hands out; its callers call no member. */
public final class HmacPrimitive {
}
