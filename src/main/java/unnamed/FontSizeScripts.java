/*
 * Builds jQuery-style script text that rescales font sizes by the percentage taken from a
 * ThreadTextScale. buildFontSizeScript sets rules for the fixed font-size classes and then appends
 * the span and quote rules from buildSpanStyleScript, so both parts use the same percentage.
 */
package unnamed;

import kotlin.text.StringsKt;
import com.elbelia.forum.feature.thread.detail.ThreadTextScale;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class FontSizeScripts {
	@NotNull
	public static final FontSizeScripts INSTANCE = new FontSizeScripts();


	@NotNull
	public static final String buildFontSizeScript(@NotNull final ThreadTextScale fontSize) {
		Intrinsics.checkNotNullParameter(fontSize, "fontSize");
		final float percentage = fontSize.getPercentage();

		// The number in each class name is its base pixel size, and the multiplication happens in
		// the script. With percentage 1.5, the font-size-14 rule evaluates (14 * 1.5) + 'px',
		// which is 21px. trimIndent removes the shared leading indentation.
		return StringsKt.trimIndent("\n            $('.font-size-10').css('font-size', (10 * " + percentage + ") + 'px');\n            $('.font-size-12').css('font-size', (12 * " + percentage + ") + 'px');\n            $('.font-size-14').css('font-size', (14 * " + percentage + ") + 'px');\n            $('.font-size-16').css('font-size', (16 * " + percentage + ") + 'px');\n            $('.font-size-20').css('font-size', (20 * " + percentage + ") + 'px');\n            " + buildSpanStyleScript(percentage) + "\n        ");
	}

	@NotNull
	public static final String buildSpanStyleScript(final float percentage) {
		// Unlike the class rules, these sizes are computed in Java and written into the string.
		// The 14-based size is reused for the v_2 spans and for .post-quote. With percentage 1.5,
		// v_1 gets 18.0px and v_7 gets 36.0px, because float concatenation keeps the decimal.
		final float baseFontSize = 14 * percentage;

		return StringsKt.trimIndent("\n            $(\"span[data-value|='v_1']\").attr(\"style\", \"font-size: " + 12 * percentage + "px\");\n            $(\"span[data-value|='v_2']\").attr(\"style\", \"font-size: " + baseFontSize + "px\");\n            $(\"span[data-value|='v_3']\").attr(\"style\", \"font-size: " + 16 * percentage + "px\");\n            $(\"span[data-value|='v_4']\").attr(\"style\", \"font-size: " + 18 * percentage + "px\");\n            $(\"span[data-value|='v_5']\").attr(\"style\", \"font-size: " + 20 * percentage + "px\");\n            $(\"span[data-value|='v_6']\").attr(\"style\", \"font-size: " + 22 * percentage + "px\");\n            $(\"span[data-value|='v_7']\").attr(\"style\", \"font-size: " + 24 * percentage + "px\");\n            \n            // quote\n            $(\".post-quote\").attr(\"style\", \"font-size: " + baseFontSize + "px\");\n        ");
	}

	private FontSizeScripts() {
	}
}
