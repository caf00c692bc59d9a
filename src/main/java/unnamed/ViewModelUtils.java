package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** Written from its caller (JsonEncoder.ViewModelHost; lifecycle's viewModel(modelClass, owner, factory, extras)): the owner's view model of the class, made by factory the first time. */
public final class ViewModelUtils {
    private ViewModelUtils() {
    }

    public static BaseViewModel obtain(KClass modelClass, ViewModelStoreOwner owner, yx7 factory, CreationExtras extras, ComposerHandle composer) {
        return new ViewModelProvider(owner.getViewModelStore(), factory, extras).get(JvmClassMappingKt.getJavaClass(modelClass));
    }
}
