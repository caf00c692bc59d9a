package unnamed;

import java.util.Objects;

import kotlin.jvm.functions.Function2;

/**
 * Compose Updater as the compiled Layout calls reach it: set (also H, update) gives a node a value
 * through a setter when it is new or changed; D (and apply, init, reset ...) runs a block on the
 * node after its key hash was set.
 */
public final class ComposerUpdate {
    private ComposerUpdate() {
    }

    public static void set(qk setter, ComposerHandle composer, Object value) {
        if (composer.inserting || !Objects.equals(composer.rememberedValue(), value)) {
            composer.updateRememberedValue(value);
            composer.apply(value, setter);
        }
    }

    public static void H(qk setter, ComposerHandle composer, Object value) {
        set(setter, composer, value);
    }

    public static void update(qk setter, ComposerHandle composer, Object value) {
        set(setter, composer, value);
    }

    /** A node's composite key hash through its setter when new or changed, then the block after the hash. */
    public static void setKeyHash(int hash, ComposerHandle composer, qk setter, ComposerHandle node, ue block) {
        set(setter, composer, hash);
        D(node, block);
    }

    /** The composite key hash as the compiled Layout sets it once changed: remembered, then given to the node. */
    public static void setCompositeKeyHash(int hash, ComposerHandle composer, int value, Object setter) {
        composer.updateRememberedValue(hash);
        composer.apply(value, setter);
    }

    public static void D(ComposerHandle composer, ue block) {
        composer.apply(kotlin.Unit.INSTANCE, (Function2<Object, Object, Object>) (node, unit) -> block.invoke(node));
    }

    public static void update(ComposerHandle composer, ue block) {
        D(composer, block);
    }

    public static void apply(ComposerHandle composer, ue block) {
        D(composer, block);
    }

    public static void applyHash(ComposerHandle composer, ue block) {
        D(composer, block);
    }

    public static void applyKey(ComposerHandle composer, ue block) {
        D(composer, block);
    }

    public static void applyKeyHash(ComposerHandle composer, ue block) {
        D(composer, block);
    }

    public static void init(ComposerHandle composer, ue block) {
        D(composer, block);
    }

    public static void initNode(ComposerHandle composer, ue block) {
        D(composer, block);
    }

    public static void reset(ComposerHandle composer, ue block) {
        D(composer, block);
    }

    public static void run(ComposerHandle composer, ue block) {
        D(composer, block);
    }

    public static void setDefault(ComposerHandle composer, ue block) {
        D(composer, block);
    }

    /** The first link whose relations hold rel, or null (Readium's List<Link>.firstWithRel; ProviderRegistry, MultiFunction 28). */
    public static ParcelableLink find(String rel, java.util.List links) {
        for (Object item : links) {
            if (item instanceof ParcelableLink && ((ParcelableLink) item).rels.contains(rel)) {
                return (ParcelableLink) item;
            }
        }
        return null;
    }

    /** The privacy policy page (RouteDispatcher's name for it): JsonEncoder.PrivacyPolicyItem. */
    public static void Screen(int changed, ah2 onBack, bj2 composer) {
        JsonEncoder.PrivacyPolicyItem(changed, onBack, composer);
    }
}
