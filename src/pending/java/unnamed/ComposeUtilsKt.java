/*
 * Offers small Compose helpers: filtering a list of typed pairs down to the values of one type,
 * picking a string from a resource id or a literal, and checking the current screen width. The two
 * composable helpers open a replaceable group on the given Composer, record trace events only
 * while tracing is on, and close the group before returning.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.Pair;

public final class ComposeUtilsKt {
    /**
     * Keeps the pairs whose first element is the same object (==) as type, then returns their
     * second elements in list order. For [(A,x),(B,y),(A,z)] and A the result is [x,z]; an empty
     * or unmatched list gives an empty list.
     */
    @NotNull
    public static final List<LayoutItem> valuesOfType(@NotNull List<? extends Pair<? extends ElementType, ? extends LayoutItem>> list, @NotNull ElementType type) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        Intrinsics.checkNotNullParameter(type, "type");
        Iterable iterable = (Iterable) list;
        ArrayList list2 = new ArrayList();
        Iterator iterator = iterable.iterator();
        while (iterator.hasNext()) {
            Object element = iterator.next();
            if ((((Pair) element).getFirst() == type ? 1 : 0) != 0) {
                list2.add(element);
            }
        }
        // Sizes the output from the filtered list; the fallback of 10 applies only to an iterable
        // that is not a collection.
        ArrayList result = new ArrayList(CollectionsKt.collectionSizeOrDefault(list2, 10));
        Iterable album = (Iterable) list2;
        Iterator photoIterator = album.iterator();
        while (photoIterator.hasNext()) {
            Object object = photoIterator.next();
            result.add(((Pair) object).getSecond());
        }
        return result;
    }

    /**
     * Returns the string resource when an id is given, otherwise the plain string.
     */
    @NotNull
    public static final String resolveString(@Nullable Integer num, @Nullable String str, @Nullable Composer $composer, int $changed, int defination0) {
        Composer result = $composer;
        result.startReplaceableGroup(-953135316);

        int $dirty = $changed;
        // Bits 1 and 2 of the default mask reset num and str to null, as when the caller leaves
        // them out.
        if ((defination0 & 1) != 0) {
            num = (Integer) null;
        }
        if ((defination0 & 2) != 0) {
            str = (String) null;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-953135316, $dirty, -1, "com.vanpra.composematerialdialogs.getString (Utils.kt:9)");
        }
        // A resource id takes priority: when num is set, str is replaced by the string read
        // through the current context, even if a str was passed.
        if (num != null) {
            str = result.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext()).getString(((Number) num).intValue());
            Intrinsics.checkNotNullExpressionValue(str, "{\n        LocalContext.c\u2026rent.getString(res)\n    }");
        } else if (str == null) {
            throw new IllegalArgumentException("Function must receive one non null string parameter");
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        result.endReplaceableGroup();
        return str;
    }

    public static final boolean isLargeDevice(@Nullable Composer composer, int $changed) {
        Composer $composer = composer;
        $composer.startReplaceableGroup(1353843869);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1353843869, $changed, -1, "com.vanpra.composematerialdialogs.isLargeDevice (Utils.kt:27)");
        }
        // True when the configured screen width is 600dp or less, so 600 gives true and 601 gives
        // false.
        boolean result = $composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalConfiguration()).screenWidthDp <= 600;
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        $composer.endReplaceableGroup();
        return result;
    }
}
