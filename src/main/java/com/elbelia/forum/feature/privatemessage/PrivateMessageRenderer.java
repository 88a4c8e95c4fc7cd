package com.elbelia.forum.feature.privatemessage;

import android.content.Context;
import android.text.TextUtils;

import java.text.DateFormat;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;

import unnamed.LocaleProvider;
import unnamed.PrivateMessage;

/**
 * The HTML of one private message for the detail WebView: the sender and the time it was sent (in
 * the app's locale), the subject, then the message body as the server rendered it (decoded), in
 * the text colour of the current theme.
 */
final class PrivateMessageRenderer {
    @NotNull
    private final PrivateMessage message;
    @NotNull
    private final PrivateMessageDetailPresenter presenter;
    @NotNull
    private final LocaleProvider localeProvider;

    /**
     * The context is the caller's view context; the page needs nothing from it.
     */
    PrivateMessageRenderer(@NotNull PrivateMessage message, @NotNull Context context,
            @NotNull PrivateMessageDetailPresenter presenter, @NotNull LocaleProvider localeProvider) {
        this.message = message;
        this.presenter = presenter;
        this.localeProvider = localeProvider;
    }

    @NotNull
    String buildHtml() {
        // The date is in seconds.
        String sentAt = DateFormat.getDateTimeInstance(DateFormat.MEDIUM, DateFormat.SHORT, localeProvider.getLocale())
                .format(new Date(TimeUnit.SECONDS.toMillis(message.getDate())));
        String sender = message.getDisplayName() != null ? message.getDisplayName() : message.getSenderUsername();
        String textColor = presenter.isDarkTheme() ? "#e0e0e0" : "#212121";
        return "<div style=\"color:" + textColor + "\">"
                + "<p><b>" + TextUtils.htmlEncode(String.valueOf(sender)) + "</b><br>"
                + TextUtils.htmlEncode(sentAt) + "</p>"
                + "<h3>" + TextUtils.htmlEncode(String.valueOf(message.getSubject())) + "</h3>"
                + "<div>" + (message.getDecoded() != null ? message.getDecoded() : "") + "</div>"
                + "</div>";
    }
}
