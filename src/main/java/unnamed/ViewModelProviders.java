package unnamed;

import kotlin.jvm.JvmClassMappingKt;
import kotlin.reflect.KClass;

/** The viewModel() composable: the owner's view model of the class, the same one on each recomposition. */
public final class ViewModelProviders {
    private ViewModelProviders() {
    }

    public static BaseViewModel viewModel(Object modelClass, ViewModelStoreOwner owner, String key, CreationExtras extras, ComposerHandle composer) {
        Class javaClass = modelClass instanceof KClass ? JvmClassMappingKt.getJavaClass((KClass) modelClass) : (Class) modelClass;
        yx7 factory = owner instanceof HasDefaultViewModelProviderFactory
                ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelProviderFactory()
                : NewInstanceFactory.INSTANCE;
        ViewModelProvider provider = new ViewModelProvider(owner.getViewModelStore(), factory, extras);
        return key != null ? provider.get(javaClass, key) : provider.get(javaClass);
    }
}
