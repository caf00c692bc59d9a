/*
 * Kotlin factory that turns its stored tag into a value when invoked. Variant 0 parses the tag as
 * a BCP 47 language tag into a Locale, and any other variant wraps it in a NavigationDestination.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

import java.util.Locale;

public final class LocaleFactory implements Function0 {

	/** Selects which value {@link #invoke()} produces. */
	public final int variant;
	public final String tag;

	public LocaleFactory(String tag, int flags) {
		this.variant = flags;
		this.tag = tag;
	}

	@Override public final Object invoke() {
		switch (this.variant) {
		case 0:
			return Locale.forLanguageTag(this.tag);
		default:
			return new NavigationDestination(this.tag);
		}
	}
}
