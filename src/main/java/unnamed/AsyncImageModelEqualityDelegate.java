/*
 * Decides equality and hashing for image request models. Two separately built ImageModel objects
 * count as equal when their context, data, extras, size source, scale mode and precision mode all
 * match; any other pair of objects falls back to ordinary equality. hashOf reads those same six
 * fields.
 */
package unnamed;

import android.content.Context;

public final class AsyncImageModelEqualityDelegate
{
    public static final AsyncImageModelEqualityDelegate INSTANCE;

    static {
        INSTANCE = new AsyncImageModelEqualityDelegate();
    }

    public final boolean areEqual(final Object obj, final Object other) {
        if (obj != other) {
            // Fields are compared only when both objects are ImageModel; a model paired with
            // anything else goes to ObjectUtils.areEqual.
            if (obj instanceof ImageModel && other instanceof ImageModel) {
                final ImageModel model = (ImageModel)obj;
                final Context a = model.context;
                final ImageModel otherModel = (ImageModel)other;
                if (!ObjectUtils.areEqual(a, otherModel.context) || !model.data.equals(otherModel.data) || !model.extras.equals(otherModel.extras) || !ObjectUtils.areEqual(model.sizeSource, otherModel.sizeSource) || model.scaleMode != otherModel.scaleMode || model.precisionMode != otherModel.precisionMode) {
                    return false;
                }
                return true;
            }
            return ObjectUtils.areEqual(obj, other);
        }
        return true;
    }

    public final int hashOf(final Object obj) {
        if (!(obj instanceof ImageModel)) {
            // Non-model objects use their own hashCode, and a null obj throws here.
            return obj.hashCode();
        }
        final ImageModel model = (ImageModel)obj;
        // Each field is folded in with a multiplier of 31 (961 is 31 squared), so the order of the
        // fields changes the result.
        return (model.scaleMode.hashCode() + (model.sizeSource.hashCode() + HashCombiner.combine((model.data.hashCode() + model.context.hashCode() * 31) * 961, 961, model.extras)) * 31) * 31 + model.precisionMode.hashCode();
    }

    @Override
    public final String toString() {
        return "AsyncImageModelEqualityDelegate.Default";
    }
}
