/*
 * Builds plain-text share intents and opens the system chooser for them. A private helper creates
 * the base SEND intent carrying the subject. The two public entry points add a formatted body and
 * launch the chooser, titled from a string resource, through the given Context. The helper is held
 * as a single INSTANCE, and shareText can be called statically.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.elbelia.android.R;
import com.elbelia.forum.model.Category;

import java.util.Arrays;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

public final class ShareIntentHelper {
    @NotNull
    public static final ShareIntentHelper INSTANCE = new ShareIntentHelper();

    private ShareIntentHelper() {
    }

    private final Intent createShareIntent(String str) {
        Intent intent = new Intent();
        intent.setAction("android.intent.action.SEND");
        intent.putExtra("android.intent.extra.SUBJECT", str);
        intent.setType("text/plain");
        return intent;
    }

    /**
     * The body is the title, then the link, then a fixed tag line, each on its own line. A null
     * link is written out as the text null by String.format.
     */
    public static final void shareText(@NotNull Context context, @NotNull String title, @Nullable String link) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(title, "title");
        Intent intent = INSTANCE.createShareIntent(title);
        String template = "%s\n%s\n#ForumExample via @EXAMPLEAPP";
        StringCompanionObject uiStrings = StringCompanionObject.INSTANCE;
        Object[] objArr = new Object[2];
        objArr[0] = title;
        objArr[1] = link;
        String format = String.format(template, Arrays.copyOf(objArr, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        intent.putExtra("android.intent.extra.TEXT", format);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.chooser_title)));
    }

    public final void shareCategory(@NotNull Context context, @NotNull Category category) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(category, "category");
        // The subject line, such as Forum General for a category named General, is reused as the
        // first line of the body.
        String str = "Forum " + category.getName();
        Intent intent = createShareIntent(str);
        String template = "%s\nhttps://www.forum.example/forum/%s\n#ForumExample via @EXAMPLEAPP";
        StringCompanionObject uiStrings = StringCompanionObject.INSTANCE;
        Object[] objArr = new Object[2];
        objArr[0] = str;
        // The category id fills the end of the web address on the body's second line.
        objArr[1] = category.getId();
        String format = String.format(template, Arrays.copyOf(objArr, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        intent.putExtra("android.intent.extra.TEXT", format);
        context.startActivity(Intent.createChooser(intent, context.getString(R.string.chooser_title)));
    }
}
