// Written from its caller (ViewModelFactory, the living-reference reader's view-model factory): what the factory
// is made from and hands on. Its caller reads only UiSettings' items and enabled; the others are passed through.
package unnamed

/** The reader's UI settings: the items the controller shows and whether they are enabled. */
class UiSettings(@JvmField val items: List<*>, @JvmField val enabled: Boolean)

/** The reader's stored preferences, as the factory passes them to the view model. */
class Preferences

/** The client that syncs the reader's state, as the factory passes it to the view model. */
class SyncClient

/** The reader's usage events sink, as the factory passes it to the view model. */
class Analytics

/**
 * The callback the factory gives a new ReaderController: the decompiled lambda class t1 with its kind. A to D are
 * its four shared instances that ButtonStyles wraps as composable lambdas.
 */
class t1(@JvmField val kind: Int) {
    companion object {
        @JvmField val A = t1(0)
        @JvmField val B = t1(1)
        @JvmField val C = t1(2)
        @JvmField val D = t1(3)
    }
}

/**
 * The living-reference reader's view model (the factory's ReaderViewModel; that name is the EPUB navigator
 * fragment in the tree): what it was made with, and its controller.
 */
class ReferenceReaderModel(
    @JvmField val application: android.app.Application,
    @JvmField val repository: ReaderHelpers2?,
    @JvmField val uiSettings: UiSettings,
    @JvmField val dataSource: DataSource?,
    @JvmField val preferences: Preferences?,
    @JvmField val syncClient: SyncClient?,
    @JvmField val analytics: Analytics?,
    @JvmField val controller: ReaderController,
) : BaseViewModel()
