/*
 * Builds the styled texts for the QR code scanner dialogs, covering event timing, rewards, scanner
 * privilege, committee and registration errors, and scan success. Each function null-checks its
 * arguments, fills a format string resource through Context.getString, passes the result to
 * HtmlFormatter.fromHtml and returns that Spanned. Only scanSuccessWithRetryMessage joins several
 * pieces, appending a plain retry line with a SpannableStringBuilder. The functions share no
 * state, so they can be called in any order.
 */
package unnamed;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * Holds only static functions; the Context is each function's receiver, which is why its null
 * check reports the name "<this>".
 */
public final class QrCodeMessagesKt {

    @NotNull
    public static final CharSequence eventExpiredMessage(@NotNull Context context, @NotNull String eventName) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        // The event name fills the format first, and the combined text is then parsed as HTML into
        // one Spanned.
        Spanned spanned = HtmlFormatter.fromHtml(context.getString(R.string.qrcode_scanner_dialog_error_eventexpired_format, new Object[]{eventName}));
        // Fails fast if fromHtml gave null, so callers of this non-null function never get null
        // back.
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
        return spanned;
    }

    @NotNull
    public static final CharSequence eventNotStartedMessage(@NotNull Context context, @NotNull String eventName) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Spanned spanned = HtmlFormatter.fromHtml(context.getString(R.string.qrcode_scanner_dialog_error_eventnotstarted_format, new Object[]{eventName}));
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
        return spanned;
    }

    @NotNull
    public static final CharSequence noMoreRewardsMessage(@NotNull Context context, @NotNull String username) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(username, "username");
        // The username is the format's only argument.
        Spanned spanned = HtmlFormatter.fromHtml(context.getString(R.string.qrcode_scanner_dialog_error_nomorerewards_format, new Object[]{username}));
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
        return spanned;
    }

    @NotNull
    public static final CharSequence preEventExpiredMessage(@NotNull Context context, @NotNull String subject, @NotNull String eventName) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        // Arguments go in as subject, then eventName, so the format's first placeholder gets the
        // subject.
        Spanned spanned = HtmlFormatter.fromHtml(context.getString(R.string.qrcode_dialog_scan_preevent_error_expired_format, new Object[]{subject, eventName}));
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
        return spanned;
    }

    @NotNull
    public static final CharSequence preEventNotStartedMessage(@NotNull Context context, @NotNull String subject, @NotNull String eventName) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        // Same argument order as preEventExpiredMessage: subject, then eventName.
        Spanned spanned = HtmlFormatter.fromHtml(context.getString(R.string.qrcode_dialog_scan_preevent_error_event_not_started_format, new Object[]{subject, eventName}));
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
        return spanned;
    }

    @NotNull
    public static final CharSequence scannerNotPrivilegedMessage(@NotNull Context context, @NotNull String subject, @NotNull String username) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(subject, "subject");
        Intrinsics.checkNotNullParameter(username, "username");
        // The second argument here is the username, not an event name; subject stays first.
        Spanned spanned = HtmlFormatter.fromHtml(context.getString(R.string.qrcode_dialog_scan_preevent_error_scanner_not_privileged_format, new Object[]{subject, username}));
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
        return spanned;
    }

    @NotNull
    public static final CharSequence unauthorizedCommitteeMessage(@NotNull Context context, @NotNull String eventName, @NotNull String boothName) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(boothName, "boothName");
        // Order differs from the parameter list: boothName goes first and eventName second, so for
        // a format using %1$s and %2$s, booth "Hall B" and event "Expo" fill them as Hall B, then
        // Expo.
        Spanned spanned = HtmlFormatter.fromHtml(context.getString(R.string.qrcode_scanner_dialog_error_unauthorizedcommittee_format, new Object[]{boothName, eventName}));
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
        return spanned;
    }

    @NotNull
    public static final CharSequence userNotRegisteredMessage(@NotNull Context context, @NotNull String eventName, @NotNull String boothName) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(boothName, "boothName");
        // Same swapped order as unauthorizedCommitteeMessage: boothName before eventName.
        Spanned spanned = HtmlFormatter.fromHtml(context.getString(R.string.qrcode_scanner_dialog_error_usernotregistered_format, new Object[]{boothName, eventName}));
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
        return spanned;
    }

    @NotNull
    public static final CharSequence scanSuccessMessage(@NotNull Context context, @NotNull String boldText) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(boldText, "boldText");
        // Uses the same format resource as scanSuccessWithRetryMessage, so changing that string
        // changes both messages.
        Spanned spanned = HtmlFormatter.fromHtml(context.getString(R.string.qrcode_scanner_dialog_success_format, new Object[]{boldText}));
        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(...)");
        return spanned;
    }

    @NotNull
    public static final CharSequence scanSuccessWithRetryMessage(@NotNull Context context, @NotNull String boldText) {
        Intrinsics.checkNotNullParameter(context, "<this>");
        Intrinsics.checkNotNullParameter(boldText, "boldText");
        // A builder is used because the result mixes the parsed HTML Spanned with plain text;
        // appending a Spanned keeps its spans.
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        spannableStringBuilder.append(HtmlFormatter.fromHtml(context.getString(R.string.qrcode_scanner_dialog_success_format, new Object[]{boldText})));
        // Two newlines leave a blank line between the parts: success text S and retry text R give
        // S, newline, newline, R.
        spannableStringBuilder.append("\n\n");
        String string = context.getString(R.string.event_checkin_scanner_retry);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The retry string is appended as it is, without HTML parsing, unlike the first part.
        spannableStringBuilder.append(string);
        // Returns the builder itself, a mutable CharSequence, rather than a Spanned from fromHtml.
        return spannableStringBuilder;
    }
}
