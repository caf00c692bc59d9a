/*
 * Creates a view model by reflection through its class's no-argument constructor. All three create
 * entry points end in createDefault, and the creation extras are ignored.
 */
package unnamed;

import java.lang.reflect.InvocationTargetException;

/** Makes a view model through its no-argument constructor (androidx ViewModelProvider.NewInstanceFactory). */
public class NewInstanceFactory implements yx7 {
    public static final NewInstanceFactory INSTANCE = new NewInstanceFactory();

    public static BaseViewModel createDefault(Class modelClass) {
        try {
            return (BaseViewModel) modelClass.getDeclaredConstructor().newInstance();
        } catch (NoSuchMethodException | InstantiationException | IllegalAccessException | InvocationTargetException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }

    public BaseViewModel create(Class modelClass) {
        return createDefault(modelClass);
    }

    @Override
    public BaseViewModel create(Class modelClass, CreationExtras extras) {
        return create(modelClass);
    }

    @Override
    public final BaseViewModel a(Class modelClass) {
        return create(modelClass);
    }
}
