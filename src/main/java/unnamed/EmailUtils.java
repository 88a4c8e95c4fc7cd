/*
 * Builds plain-text e-mails carrying device and app details and hands them to a mail app the user
 * picks. sendFeedbackEmail and sendReportEmail each take a subject from string resources and build
 * a body with buildFeedbackBody or buildReportBody. They pass both to startEmailIntent with a
 * fixed mailto recipient. Both bodies include the device name from getDeviceName, which relies on
 * toTitleCase, and the OS release read from Build.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.elbelia.android.R;

public final class EmailUtils {

   /**
    * Upper-cases the first letter at the start of the text and after each whitespace character,
    * leaving all other characters unchanged. A non-letter does not use up the pending capital, so
    * "1abc def" becomes "1Abc Def".
    */
   private static String toTitleCase(String text) {
      if (HtmlFormatter.isEmpty(text)) {
         return text;
      } else {
         char[] chars = text.toCharArray();
         StringBuilder builder = new StringBuilder();
         boolean capitalizeNext = true;

         for(char c : chars) {
            if (capitalizeNext && Character.isLetter(c)) {
               builder.append(Character.toUpperCase(c));
               capitalizeNext = false;
            } else {
               if (Character.isWhitespace(c)) {
                  capitalizeNext = true;
               }

               builder.append(c);
            }
         }

         return builder.toString();
      }
   }

   private static String buildFeedbackBody(Context context, String userId) {
      String osVersion = Build.VERSION.RELEASE;
      // Each line is a formatted string resource followed by a newline. The body ends with a blank
      // line and a label line, and the app version is a fixed string rather than a value read from
      // the package.
      StringBuilder builder = (new StringBuilder()).append(context.getString(R.string.email_kritikdansaran_userid_format, new Object[]{userId})).append("\n").append(context.getString(R.string.email_kritikdansaran_device_format, new Object[]{getDeviceName()})).append("\n").append(context.getString(R.string.email_kritikdansaran_cpuarchitecture_format, new Object[]{System.getProperty("os.arch")})).append("\n").append(context.getString(R.string.email_kritikdansaran_app)).append("\n");
      return builder.append(context.getString(R.string.email_kritikdansaran_appversion_format, new Object[]{"4.61.2"})).append("\n").append(context.getString(R.string.email_kritikdansaran_osversion_format, new Object[]{osVersion})).append("\n\n").append(context.getString(R.string.email_kritikdansaran_label)).append("\n").toString();
   }

   private static String buildReportBody(Context context, String userId, String username, String reportContent) {
      String osVersion = Build.VERSION.RELEASE;
      // The reported content comes first, set off by a blank line, followed by the username, user
      // id, app version, device model and OS release.
      StringBuilder builder = (new StringBuilder()).append(context.getString(R.string.email_reportuser_content_format, new Object[]{reportContent})).append("\n\n").append(context.getString(R.string.email_reportuser_username_format, new Object[]{username})).append("\n").append(context.getString(R.string.email_reportuser_userid_format, new Object[]{userId})).append("\n");
      return builder.append(context.getString(R.string.email_reportuser_appversion_format, new Object[]{"4.61.2"})).append("\n").append(context.getString(R.string.email_reportuser_devicemodel_format, new Object[]{getDeviceName()})).append("\n").append(context.getString(R.string.email_reportuser_osversion_format, new Object[]{osVersion})).append("\n").toString();
   }

   private static String getDeviceName() {
      String manufacturer = Build.MANUFACTURER;
      String model = Build.MODEL;
      // A model that already starts with the manufacturer (case-sensitive) is title-cased alone.
      // Otherwise only the manufacturer is title-cased, so manufacturer "google" and model "Pixel
      // 7" give "Google Pixel 7".
      return model.startsWith(manufacturer) ? toTitleCase(model) : toTitleCase(manufacturer) + " " + model;
   }

   public static void startEmailIntent(Context context, Uri uri, String[] to, String subject, String body) {
      // The SENDTO intent with the mailto URI acts as the selector, so the chooser offers only
      // apps that handle mailto. The SEND intent carries the recipients, subject and body as
      // extras.
      Intent intentFilter = new Intent("android.intent.action.SENDTO");
      intentFilter.setData(uri);
      Intent intent = new Intent("android.intent.action.SEND");
      intent.putExtra("android.intent.extra.EMAIL", to);
      intent.putExtra("android.intent.extra.SUBJECT", subject);
      intent.putExtra("android.intent.extra.TEXT", body);
      intent.setSelector(intentFilter);
      context.startActivity(Intent.createChooser(intent, context.getString(R.string.email_chooser_title)));
   }

   public static void sendFeedbackEmail(Context context, String userId) {
      Uri uri = Uri.fromParts("mailto", "feedback@mail.example", (String)null);
      startEmailIntent(context, uri, new String[]{"feedback@mail.example"}, context.getString(R.string.email_kritikdansaran_subject), buildFeedbackBody(context, userId));
   }

   public static void sendReportEmail(Context context, String userId, String username, String reportContent) {
      Uri uri = Uri.fromParts("mailto", "feedback@mail.example", (String)null);
      startEmailIntent(context, uri, new String[]{"feedback@mail.example"}, context.getString(R.string.email_reportuser_subject), buildReportBody(context, userId, username, reportContent));
   }
}
