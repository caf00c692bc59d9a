package unnamed;

/** An owner with its own view model factory and creation extras (androidx HasDefaultViewModelProviderFactory). */
public interface HasDefaultViewModelProviderFactory {
    yx7 getDefaultViewModelProviderFactory();

    CreationExtras getDefaultViewModelCreationExtras();
}
