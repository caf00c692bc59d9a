package unnamed;

/** A ViewModel factory (androidx ViewModelProvider.Factory): builds the model of the class asked for. */
public interface yx7 {
    BaseViewModel a(Class cls);

    default BaseViewModel create(Class cls, CreationExtras extras) {
        return a(cls);
    }
}
