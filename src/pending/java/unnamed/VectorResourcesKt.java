/*
 * Loads an Android vector drawable XML resource into an ImageVector and caches it in composition.
 * rememberVectorResource takes the context and resources from composition. It reloads only when
 * the resource id, resources, theme or configuration has changed, or when nothing is remembered
 * yet. loadVectorResource checks the root element, and parseVectorResource walks the XML events
 * into an ImageVector.Builder, keeping the resource's changing-configurations mask with the
 * result. Errors, checked ones included, leave through sneakyThrow unchanged.
 */
package unnamed;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.util.Xml;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.Unit;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.Resources_androidKt;

public final class VectorResourcesKt {
    @NotNull
    public static final ImageVector rememberVectorResource(@NotNull ImageVector.Companion builder, int id, @Nullable Composer composer, int changed) {
        try {
            composer.startReplaceableGroup(44534090);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(44534090, changed, -1, "androidx.compose.ui.res.vectorResource (VectorResources.android.kt:47)");
            }

            Context context = composer.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
            Resources resources = Resources_androidKt.resources(composer, 0);
            Resources.Theme theme = context.getTheme();
            Configuration config = resources.getConfiguration();
            boolean invalid = false;
            Object[] keys = new Object[]{id, resources, theme, config};
            composer.startReplaceableGroup(-568225417);

            for(int index = 0; index < 4; ++index) {
                Object key = keys[index];
                // The code uses |= rather than || so that changedInstance runs for all four keys
                // on every composition; each call records its key, and skipping one would leave
                // later comparisons out of step.
                invalid |= composer.changedInstance(key);
            }

            Object cached = composer.rememberedValue();
            if (invalid || cached == Composer.Companion.getEmpty()) {
                // Parsing happens here, during composition, only on a cache miss.
                cached = loadVectorResource(builder, theme, resources, id);
                composer.updateRememberedValue(cached);
            }

            composer.endReplaceableGroup();
            ImageVector vector = (ImageVector)cached;
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

            composer.endReplaceableGroup();
            return vector;
        } catch (Throwable thrown) {
            // sneakyThrow itself throws; writing throw here just marks the statement as ending the
            // method.
            throw sneakyThrow(thrown);
        }
    }

    @NotNull
    public static final ImageVector loadVectorResource(@NotNull ImageVector.Companion builder, @Nullable Resources.Theme theme, @NotNull Resources res, int resId) throws XmlPullParserException {
        TypedValue value = new TypedValue();
        // Resolves the resource, following references, only to read its changingConfigurations
        // mask.
        res.getValue(resId, value, true);
        XmlResourceParser parser = res.getXml(resId);
        VectorParserUtils.validateRoot(parser);
        Unit unit = Unit.INSTANCE;
        int changingConfigurations = value.changingConfigurations;
        return parseVectorResource(theme, res, parser, changingConfigurations).getImageVector();
    }

    @NotNull
    public static final ImageVectorHolder.Result parseVectorResource(@Nullable Resources.Theme theme, @NotNull Resources res, @NotNull XmlResourceParser parser, int changingConfigurations) throws XmlPullParserException {
        try {
            AttributeSet attrs = Xml.asAttributeSet(parser);
            XmlParserWrapper parserWrapper = new XmlParserWrapper(parser, 0, 2, null);
            ImageVector.Builder imageVectorBuilder = VectorParserUtils.createRootBuilder(parserWrapper, res, theme, attrs);
            int groupStack = 0;

            while(!VectorParserUtils.isEndOfDocument(parser)) {
                // parseElement handles the current event and returns the updated groupStack, which
                // is fed into the next call; parser.next then advances.
                groupStack = VectorParserUtils.parseElement(parserWrapper, res, attrs, theme, imageVectorBuilder, groupStack);
                parser.next();
            }

            return new ImageVectorHolder.Result(imageVectorBuilder.build(), changingConfigurations);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type at each call site and the cast is erased, so the
        // original Throwable propagates unchanged, checked or not.
        throw (T) thrown;
    }
}
