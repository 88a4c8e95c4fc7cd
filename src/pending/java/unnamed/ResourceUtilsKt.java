/*
 * Gathers static Android helpers: two drawable lookups that throw instead of returning null, and a
 * search for a Lifecycle up the ContextWrapper chain. It also holds an XML drawable loader that
 * inflates vector tags itself below API 24 and otherwise falls back to the lookup by id, plus a
 * permission check.
 */
package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.content.res.XmlResourceParser;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.util.Xml;

import androidx.lifecycle.Lifecycle;

import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import org.xmlpull.v1.XmlPullParserException;
import kotlin.jvm.internal.Intrinsics;

public final class ResourceUtilsKt {
   /**
    * Turns a null drawable into IllegalStateException; resource id 42 gives the message Invalid
    * resource ID: 42.
    */
   @NotNull
   public static final Drawable getDrawableOrThrow(@NotNull Context context,
                                                   int resourceId) {
      Drawable loaded = ContextDrawables.getDrawable(context, resourceId);
      Drawable drawable = loaded;
      if (loaded == null) {
         StringBuilder builder = new StringBuilder("Invalid resource ID: ");
         builder.append(resourceId);
         String message = builder.toString();
         throw new IllegalStateException(message.toString());
      } else {
         return drawable;
      }
   }

   /**
    * Same rule as the Context overload, resolving against the given theme, which may be null.
    */
   @NotNull
   public static final Drawable getDrawableOrThrow(@NotNull Resources resources,
                                                   int resourceId,
                                                   @Nullable Resources.Theme theme) {
      Drawable loaded = ResourceDrawables.getDrawable(resources, resourceId, theme);
      Drawable drawable = loaded;
      if (loaded == null) {
         StringBuilder builder = new StringBuilder("Invalid resource ID: ");
         builder.append(resourceId);
         String message = builder.toString();
         throw new IllegalStateException(message.toString());
      } else {
         return drawable;
      }
   }

   /**
    * Unwraps base contexts until one implements LifecycleHolder. A null context, or a chain that
    * ends in a non-wrapper, returns null.
    */
   @Nullable
   public static final Lifecycle findLifecycle(@Nullable Context context) {
      while (true) {
         if (context instanceof LifecycleHolder) {
            return ((LifecycleHolder)context).getLifecycle();
         }

         if (!(context instanceof ContextWrapper)) {
            return null;
         }

         context = ((ContextWrapper)context).getBaseContext();
      }
   }

   @NotNull
   public static final Drawable loadDrawableFromXml(@NotNull Context context,
                                                    @NotNull Resources resources,
                                                    int resourceId) throws IOException,
                                                                           XmlPullParserException {
      // The finally block closes the parser on every exit, whether a drawable is returned or an
      // exception is thrown.
      XmlResourceParser parser = resources.getXml(resourceId);
      try {

      int event;
      // skip to the first start tag or the end of the document
      for (event = parser.next(); event != 2 && event != 1; event = parser.next()) {
      }

      if (event == 2) {
         // Below API 24, the vector and animated-vector tags go to dedicated inflaters, which
         // receive the parser positioned on the root start tag. Other tags, and every tag on API
         // 24 and later, fall back to loading by id.
         if (Build.VERSION.SDK_INT < 24) {
            String name = parser.getName();
            AttributeSet attributes = Xml.asAttributeSet(parser);
            if (Intrinsics.areEqual(name, "vector")) {
               return VectorDrawableInflater.createFromXml(resources, parser, attributes, context.getTheme());
            }

            if (Intrinsics.areEqual(name, "animated-vector")) {
               return AnimatedVectorDrawableInflater.createFromXml(context, resources, parser, attributes, context.getTheme());
            }
         }

         return getDrawableOrThrow(resources, resourceId, context.getTheme());
      } else {
         // Reached when the document ends before any start tag, as for an empty XML resource.
         throw new XmlPullParserException("No start tag found.");
      }
      } finally {
         parser.close();
      }
   }

   public static final boolean isPermissionGranted(@NotNull Context context, @NotNull String permission) {
      // 0 is PackageManager.PERMISSION_GRANTED, so any other result from the check yields false.
      return ContextPermissions.checkSelfPermission(context, permission) == 0;
   }
}
