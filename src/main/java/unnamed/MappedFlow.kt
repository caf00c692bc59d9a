package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Written from its callers: a flow's values mapped by mode (kotlinx Flow.map as the decompiled
 * stores build it). Mode 1 is PrivacyConsentStore's consent: privacy_consented of the "consent"
 * preferences, false until it is set. Mode 0 is AppearancePreferences' settings: the colour scheme
 * (app_color_scheme) and interface style (app_interface_style) of the "appearance" preferences, or the legacy theme_style.
 * The other modes' mappings (2 library articles) are not in the tree yet.
 */
class MappedFlow(private val source: Flow<*>, private val mode: Int) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
        source.collect { value -> collector.emit(map(value)) }
    }

    private fun map(value: Any?): Any? = when (mode) {
        // The key of PrivacyConsentStore.privacyConsentedKey (keys are equal by name).
        1 -> (value as PreferencesSnapshot).getValue(PrefKey("privacy_consented")) as Boolean? ?: false
        // As the store's edits read it (EpubImporter 3 and 4): a legacy theme_style stands in for what isn't stored yet.
        0 -> (value as PreferencesSnapshot).let {
            AppearanceMigration.resolve(it.getValue(AppearancePreferences.themeStyleKey) as String?,
                it.getValue(AppearancePreferences.appColorSchemeKey) as String?,
                it.getValue(AppearancePreferences.interfaceStyleKey) as String?).let { c -> AppearanceState(c.colorScheme, c.theme) }
        }
        else -> throw IllegalArgumentException("MappedFlow mode $mode")
    }
}
