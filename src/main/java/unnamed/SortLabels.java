/*
 * Translates between sort codes and the localized labels shown for them. orderLabel and
 * sortTypeLabel map a code to a string from the given Resources and throw IllegalStateException
 * for any code they do not know. orderFromLabel and sortTypeFromLabel go the other way: they
 * lower-case the input with Locale.ROOT and compare it with each lower-cased localized label, and
 * for most entries also with the raw code, returning the first match. For null or empty input both
 * return null; for other unmatched input orderFromLabel throws, while sortTypeFromLabel returns
 * "popular".
 */
package unnamed;

import android.content.res.Resources;

import com.elbelia.android.R;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class SortLabels {
    @NotNull
    public static final String orderLabel(@NotNull final Resources resources, @Nullable final String s) {
        Intrinsics.checkNotNullParameter((Object)resources, "res");
        String s2;
        if (Intrinsics.areEqual((Object)s, (Object)"asc")) {
            final String string = resources.getString(R.string.sort_order_ascending);
            Intrinsics.checkNotNullExpressionValue((Object)string, "getString(...)");
            s2 = string;
        }
        else {
            if (!Intrinsics.areEqual((Object)s, (Object)"desc")) {
                throw new IllegalStateException("unsupported order " + s);
            }
            final String string2 = resources.getString(R.string.sort_order_descending);
            Intrinsics.checkNotNullExpressionValue((Object)string2, "getString(...)");
            s2 = string2;
        }
        return s2;
    }
    
    @NotNull
    public static final String sortTypeLabel(@NotNull final Resources resources, @Nullable final String s) {
        Intrinsics.checkNotNullParameter((Object)resources, "res");
        // A switch on a null String would throw NullPointerException, so null skips the switch and
        // reaches the IllegalStateException instead.
        if (s != null) {
            switch (s) {
                case "date": {
                    final String string = resources.getString(R.string.sort_types_createddate);
                    Intrinsics.checkNotNullExpressionValue((Object)string, "getString(...)");
                    return string;
                }
                case "last_post": {
                    final String string2 = resources.getString(R.string.sort_types_lastpostdate);
                    Intrinsics.checkNotNullExpressionValue((Object)string2, "getString(...)");
                    return string2;
                }
                case "most_replies": {
                    final String string3 = resources.getString(R.string.sort_types_mostreplies);
                    Intrinsics.checkNotNullExpressionValue((Object)string3, "getString(...)");
                    return string3;
                }
                case "username": {
                    final String string4 = resources.getString(R.string.label_username);
                    Intrinsics.checkNotNullExpressionValue((Object)string4, "getString(...)");
                    return string4;
                }
                case "title": {
                    final String string5 = resources.getString(R.string.label_title);
                    Intrinsics.checkNotNullExpressionValue((Object)string5, "getString(...)");
                    return string5;
                }
                case "score": {
                    final String string6 = resources.getString(R.string.sort_types_relevance);
                    Intrinsics.checkNotNullExpressionValue((Object)string6, "getString(...)");
                    return string6;
                }
                case "most_views": {
                    final String string7 = resources.getString(R.string.sort_types_mostviews);
                    Intrinsics.checkNotNullExpressionValue((Object)string7, "getString(...)");
                    return string7;
                }
                case "most_shares": {
                    final String string8 = resources.getString(R.string.sort_types_mostshares);
                    Intrinsics.checkNotNullExpressionValue((Object)string8, "getString(...)");
                    return string8;
                }
                case "popular": {
                    final String string9 = resources.getString(R.string.label_popular);
                    Intrinsics.checkNotNullExpressionValue((Object)string9, "getString(...)");
                    return string9;
                }
            }
        }
        throw new IllegalStateException("unsupported sort " + s);
    }
    
    @Nullable
    public static final String orderFromLabel(@NotNull final Resources resources, @Nullable final String s) {
        Intrinsics.checkNotNullParameter((Object)resources, "res");
        String lowerCase;
        if (s != null) {
            // Locale.ROOT keeps the lower-casing independent of the device locale, and both sides
            // of every comparison use it.
            lowerCase = s.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue((Object)lowerCase, "toLowerCase(...)");
        }
        else {
            lowerCase = null;
        }
        String s3 = null;
        Label_0188: {
            final String string = resources.getString(R.string.sort_order_ascending);
            Intrinsics.checkNotNullExpressionValue((Object)string, "getString(...)");
            final Locale root = Locale.ROOT;
            final String lowerCase2 = string.toLowerCase(root);
            Intrinsics.checkNotNullExpressionValue((Object)lowerCase2, "toLowerCase(...)");
            String s2;
            // The ascending check runs first, so if both localized labels lower-case to the same
            // text, "asc" wins.
            if (Intrinsics.areEqual((Object)lowerCase, (Object)lowerCase2) || Intrinsics.areEqual((Object)lowerCase, (Object)"asc")) {
                s2 = "asc";
                s3 = s2;
                return s3;
            }
            final String string2 = resources.getString(R.string.sort_order_descending);
            Intrinsics.checkNotNullExpressionValue((Object)string2, "getString(...)");
            final String lowerCase3 = string2.toLowerCase(root);
            Intrinsics.checkNotNullExpressionValue((Object)lowerCase3, "toLowerCase(...)");
            if (Intrinsics.areEqual((Object)lowerCase, (Object)lowerCase3)) {
                s2 = "desc";
            }
            else {
                if (Intrinsics.areEqual((Object)lowerCase, (Object)"desc")) {
                    s2 = "desc";
                    s3 = s2;
                    return s3;
                }
                // null and empty input mean "no order"; anything else is unsupported
                Label_0153: {
                    // A break to Label_0153 lands on s2 = null for null or empty input; the break
                    // to Label_0188 below skips all returns and reaches the throw after the outer
                    // block.
                    if (lowerCase != null) {
                        if (Intrinsics.areEqual((Object)lowerCase, (Object)"")) {
                            break Label_0153;
                        }
                    }
                    else if (true) {
                        break Label_0153;
                    }
                    break Label_0188;
                }
                s2 = null;
            }
            s3 = s2;
            return s3;
        }
        // Reached only through the break to Label_0188; the message carries the input as given,
        // not the lower-cased form.
        throw new IllegalStateException("unsupported order " + s);
    }
    
    @Nullable
    public static final String sortTypeFromLabel(@NotNull final Resources resources, @Nullable final String s) {
        Intrinsics.checkNotNullParameter((Object)resources, "res");
        String lowerCase;
        if (s != null) {
            lowerCase = s.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue((Object)lowerCase, "toLowerCase(...)");
        }
        else {
            lowerCase = null;
        }
        final String string = resources.getString(R.string.sort_types_relevance);
        Intrinsics.checkNotNullExpressionValue((Object)string, "getString(...)");
        final Locale root = Locale.ROOT;
        final String lowerCase2 = string.toLowerCase(root);
        Intrinsics.checkNotNullExpressionValue((Object)lowerCase2, "toLowerCase(...)");
        if (Intrinsics.areEqual((Object)lowerCase, (Object)lowerCase2) || Intrinsics.areEqual((Object)lowerCase, (Object)"score")) {
            return "score";
        }
        final String string2 = resources.getString(R.string.label_title);
        Intrinsics.checkNotNullExpressionValue((Object)string2, "getString(...)");
        final String lowerCase3 = string2.toLowerCase(root);
        Intrinsics.checkNotNullExpressionValue((Object)lowerCase3, "toLowerCase(...)");
        if (Intrinsics.areEqual((Object)lowerCase, (Object)lowerCase3)) {
            return "title";
        }
        final String string3 = resources.getString(R.string.label_username);
        Intrinsics.checkNotNullExpressionValue((Object)string3, "getString(...)");
        final String lowerCase4 = string3.toLowerCase(root);
        Intrinsics.checkNotNullExpressionValue((Object)lowerCase4, "toLowerCase(...)");
        if (Intrinsics.areEqual((Object)lowerCase, (Object)lowerCase4)) {
            return "username";
        }
        final String string4 = resources.getString(R.string.sort_types_createddate);
        Intrinsics.checkNotNullExpressionValue((Object)string4, "getString(...)");
        final String lowerCase5 = string4.toLowerCase(root);
        Intrinsics.checkNotNullExpressionValue((Object)lowerCase5, "toLowerCase(...)");
        if (Intrinsics.areEqual((Object)lowerCase, (Object)lowerCase5) || Intrinsics.areEqual((Object)lowerCase, (Object)"date")) {
            return "date";
        }
        final String string5 = resources.getString(R.string.sort_types_lastpostdate);
        Intrinsics.checkNotNullExpressionValue((Object)string5, "getString(...)");
        final String lowerCase6 = string5.toLowerCase(root);
        Intrinsics.checkNotNullExpressionValue((Object)lowerCase6, "toLowerCase(...)");
        if (Intrinsics.areEqual((Object)lowerCase, (Object)lowerCase6) || Intrinsics.areEqual((Object)lowerCase, (Object)"last_post")) {
            return "last_post";
        }
        final String string6 = resources.getString(R.string.label_popular);
        Intrinsics.checkNotNullExpressionValue((Object)string6, "getString(...)");
        final String lowerCase7 = string6.toLowerCase(root);
        Intrinsics.checkNotNullExpressionValue((Object)lowerCase7, "toLowerCase(...)");
        if (Intrinsics.areEqual((Object)lowerCase, (Object)lowerCase7)) {
            return "popular";
        }
        final String string7 = resources.getString(R.string.sort_types_mostreplies);
        Intrinsics.checkNotNullExpressionValue((Object)string7, "getString(...)");
        final String lowerCase8 = string7.toLowerCase(root);
        Intrinsics.checkNotNullExpressionValue((Object)lowerCase8, "toLowerCase(...)");
        if (Intrinsics.areEqual((Object)lowerCase, (Object)lowerCase8) || Intrinsics.areEqual((Object)lowerCase, (Object)"most_replies")) {
            return "most_replies";
        }
        final String string8 = resources.getString(R.string.sort_types_mostviews);
        Intrinsics.checkNotNullExpressionValue((Object)string8, "getString(...)");
        final String lowerCase9 = string8.toLowerCase(root);
        Intrinsics.checkNotNullExpressionValue((Object)lowerCase9, "toLowerCase(...)");
        if (Intrinsics.areEqual((Object)lowerCase, (Object)lowerCase9) || Intrinsics.areEqual((Object)lowerCase, (Object)"most_views")) {
            return "most_views";
        }
        final String string9 = resources.getString(R.string.sort_types_mostshares);
        Intrinsics.checkNotNullExpressionValue((Object)string9, "getString(...)");
        final String lowerCase10 = string9.toLowerCase(root);
        Intrinsics.checkNotNullExpressionValue((Object)lowerCase10, "toLowerCase(...)");
        if (Intrinsics.areEqual((Object)lowerCase, (Object)lowerCase10) || Intrinsics.areEqual((Object)lowerCase, (Object)"most_shares")) {
            return "most_shares";
        }
        // Null and empty are checked only after every label comparison, and they are the only
        // inputs that give null.
        if (lowerCase == null || Intrinsics.areEqual((Object)lowerCase, (Object)"")) {
            return null;
        }
        // any other value falls back to "popular"
        return "popular";
    }
}
