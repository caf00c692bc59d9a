/*
 * Picks between Simplified Chinese and US English from LocaleSettings.prefersEnglish() and applies
 * that choice throughout. currentLocale turns it into a Locale for number and date formatting, and
 * the message helpers translate fixed UI strings. localizeDownloadError first handles coded
 * download failures itself, then falls back to localizeMessage, which searches the MESSAGES table
 * built once in the static initializer. Every call rereads the preference, so a language switch
 * shows on the next call.
 */
package unnamed;

import java.time.Instant;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.util.Arrays;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public abstract class LocalizedStrings {
	/**
	 * Bilingual message pairs filled by the static initializer; localizeMessage scans them in
	 * order, and the first pair whose Chinese or English side matches wins.
	 */
	public static final List MESSAGES;
	/** Kotlin's empty list as SearchScreen reads it beside its search button (hq7.a there). */
	public static final List DEFAULT_LIST = hq7.a;

	/**
	 * Groups thousands for the current locale, e.g. 1234567 becomes "1,234,567" under Locale.US.
	 */
	public static final String formatCount(int value) {
		return String.format(currentLocale(), "%,d", Arrays.copyOf(new Object[]{
			Integer.valueOf(value)
		}, 1));
	}

	public static final String formatDateTime(Date timestamp) {
		// Medium date with short time, rendered in the device's default time zone rather than UTC.
		DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedDateTime(FormatStyle.MEDIUM, FormatStyle.SHORT).withLocale(currentLocale()).withZone(ZoneId.systemDefault());
		Instant instant = Instant.ofEpochMilli(timestamp.getTime());
		String formatted = formatter.format(instant);
		// Throws NullPointerException if the formatter ever returned null, so callers never
		// receive null.
		formatted.getClass();
		return formatted;
	}

	public static final String fullTextLabel(String sourceType) {
		String normalizedType = sourceType == null ? null : sourceType.toLowerCase(Locale.ROOT);
		if (normalizedType != null) {
			// A string switch compiles to a hashCode check plus equals; lowercasing with
			// Locale.ROOT first lets "PMC" and "pmc" match alike.
			switch (normalizedType.hashCode()) {
				case 111110: {
					if (normalizedType.equals("pmc")) {
						return LocaleSettings.prefersEnglish() ? "PMC full text" : "PMC 全文";
					}
					break;
				}
				case 1447404028: {
					if (normalizedType.equals("publisher")) {
						return LocaleSettings.prefersEnglish() ? "Free full text" : "免费全文";
					}
					break;
				}
				case 1950800714: {
					if (normalizedType.equals("repository")) {
						return LocaleSettings.prefersEnglish() ? "Repository full text" : "机构库全文";
					}
					break;
				}
			}
		}
		// A null or unrecognised source type gets the same label as "publisher".
		return LocaleSettings.prefersEnglish() ? "Free full text" : "免费全文";
	}

	// Download errors carrying an error code are translated separately; anything else goes through the message table.
	public static final String localizeDownloadError(String message) {
		// Only the whole Chinese coded-failure text matches, with group 1 capturing the code; for
		// code 404 the English result is "Download failed (code 404)".
		Pattern pattern = Pattern.compile("下载失败（错误码 (.+)）");
		Matcher codeMatcher = pattern.matcher(message);
		MatcherMatch match;
		if (codeMatcher.matches()) {
			match = new MatcherMatch(codeMatcher, message);
		} else {
			match = null;
		}
		String code = null;
		if (match != null) {
			code = (String) ((List) match.getGroupValues()).get(1);
		}
		if (code != null) {
			String englishMessage = HashCombiner.concat("Download failed (code ", code, ")");
			if (LocaleSettings.prefersEnglish()) {
				return englishMessage;
			}
			// With Chinese preferred, the original message is already in the right language and is
			// returned unchanged.
			return message;
		}
		return localizeMessage(message);
	}

	/**
	 * The message must be non-null because equals is called on it; matching is exact, with no
	 * trimming or case folding, and text not in the table comes back as is.
	 */
	public static final String localizeMessage(String message) {
		Iterator iterator = LocalizedStrings.MESSAGES.iterator();
		LocalizedMessage found = null;
		while (iterator.hasNext()) {
			LocalizedMessage candidate = (LocalizedMessage) iterator.next();
			if (message.equals(candidate.chinese) || message.equals(candidate.english)) {
				found = candidate;
				break;
			}
		}
		return found != null ? found.localize() : message;
	}

	public static final Modifier2 toIconSize(Modifier2 modifier) {
		// Fails fast with NullPointerException on a null modifier before it reaches eu6.a with
		// both values 48.
		modifier.getClass();
		return eu6.a(modifier, 48F, 48F);
	}

	public static final Locale currentLocale() {
		Locale locale;
		String defaultCode;
		// Chinese is the default, and only an English preference switches to Locale.US.
		defaultCode = "zh";
		if (LocaleSettings.prefersEnglish()) {
			defaultCode = "en";
		}
		if (defaultCode.equals("en")) {
			locale = Locale.US;
		} else {
			locale = Locale.SIMPLIFIED_CHINESE;
		}
		locale.getClass();
		return locale;
	}

	static {
		LocalizedMessage msg0;
		LocalizedMessage msg1;
		LocalizedMessage msg10;
		LocalizedMessage msg11;
		LocalizedMessage msg12;
		LocalizedMessage msg13;
		LocalizedMessage msg14;
		LocalizedMessage msg15;
		LocalizedMessage msg16;
		LocalizedMessage msg17;
		LocalizedMessage msg18;
		LocalizedMessage msg2;
		LocalizedMessage msg3;
		LocalizedMessage msg4;
		LocalizedMessage msg5;
		LocalizedMessage msg6;
		LocalizedMessage msg7;
		LocalizedMessage msg8;
		LocalizedMessage msg9;
		msg0 = new LocalizedMessage("操作失败", "Something went wrong");
		msg1 = new LocalizedMessage("用户名或密码错误", "Incorrect username or password");
		msg2 = new LocalizedMessage("用户名已被使用", "That username is already in use");
		msg3 = new LocalizedMessage("操作过于频繁，请稍后再试", "Too many attempts. Try again later.");
		msg4 = new LocalizedMessage("登录状态已失效，请重新登录后再试", "Your session expired. Sign in again.");
		msg5 = new LocalizedMessage("提交失败", "Couldn't submit");
		msg6 = new LocalizedMessage("加载失败", "Couldn't load");
		msg7 = new LocalizedMessage("检索失败", "Search failed");
		msg8 = new LocalizedMessage("保存失败", "Couldn't save");
		msg9 = new LocalizedMessage("已加入稍后读", "Saved for later");
		msg10 = new LocalizedMessage("已收藏", "Saved");
		msg11 = new LocalizedMessage("请导入自己的 PDF 文件", "Import your own PDF file");
		msg12 = new LocalizedMessage("导入失败", "Import failed");
		msg13 = new LocalizedMessage("密码已修改", "Password updated");
		msg14 = new LocalizedMessage("反馈已提交，感谢！", "Feedback sent. Thank you.");
		msg15 = new LocalizedMessage("下载启动失败", "Couldn't start the download");
		msg16 = new LocalizedMessage("查询下载状态失败", "Couldn't check the download");
		msg17 = new LocalizedMessage("下载任务已取消", "Download cancelled");
		msg18 = new LocalizedMessage("下载文件保存失败", "Couldn't save the download");
		// The array order here is the lookup order localizeMessage uses.
		MESSAGES = ListFactory.listOf(new LocalizedMessage[]{msg0, msg1, msg2, msg3, msg4, msg5, msg6, msg7, msg8, msg9, msg10, msg11, msg12, msg13, msg14, msg15, msg16, msg17, msg18});
	}
}
