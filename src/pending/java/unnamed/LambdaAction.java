package unnamed;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.functions.Function0;

import java.io.File;

/**
 * Function2 that shows the article screen with the values captured at construction.
 */
public final class LambdaAction implements Function2 {

	/** Selects the branch taken by {@link #invoke(Object, Object)}. */
	public final int variant;
	public final int index;
	public final File inputFile;
	public final File outputFile;
	public final String name;
	public final String tag;
	public final AppearanceState config;
	public final SuspendStep listener;
	public final Cleanup options;
	public final ah2 provider;

	public LambdaAction(int index, File inputFile, File outputFile, String name, String tag, AppearanceState config, SuspendStep listener, Cleanup options, ah2 provider, int defaults, int flags) {
		this.variant = flags;
		this.index = index;
		this.inputFile = inputFile;
		this.outputFile = outputFile;
		this.name = name;
		this.tag = tag;
		this.config = config;
		this.listener = listener;
		this.options = options;
		this.provider = provider;
	}

	/**
	 * Every variant makes the same showArticleScreen call and returns Unit.
	 */
	@Override public final Object invoke(Object p1, Object p2) {
		switch (this.variant) {
		case 0:
			// p1 must be a Composer or the cast throws ClassCastException.
			ReaderUtils2.showArticleScreen(this.index, this.inputFile, this.outputFile, this.name, this.tag, this.config, this.listener, this.options, this.provider, (bj2) p1, ChangedFlags.update(12582913));
			return UnitObject.INSTANCE;
		case 1:
			ReaderUtils2.showArticleScreen(this.index, this.inputFile, this.outputFile, this.name, this.tag, this.config, this.listener, this.options, this.provider, (bj2) p1, ChangedFlags.update(12582913));
			return UnitObject.INSTANCE;
		default:
			ReaderUtils2.showArticleScreen(this.index, this.inputFile, this.outputFile, this.name, this.tag, this.config, this.listener, this.options, this.provider, (bj2) p1, ChangedFlags.update(12582913));
			return UnitObject.INSTANCE;
		}
	}
}
