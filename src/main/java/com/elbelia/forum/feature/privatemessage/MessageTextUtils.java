/*
 * Static text helpers for building replies and forwards. They add a "Re : " or "Fwd : " prefix to
 * a subject, wrap content in [quote] tags and join recipient usernames with ", ".
 */
package com.elbelia.forum.feature.privatemessage;

import com.elbelia.forum.model.User;
import unnamed.RecipientProfile;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import unnamed.HtmlFormatter;

final class MessageTextUtils {
    static String withForwardPrefix(String subject) {
        if (subject == null) {
            subject = "";
        }

        // The prefix test uses trimmed text, so " Fwd : x" counts as already forwarded, and the
        // untrimmed original is returned as is.
        String trimmed = subject.trim();
        if (!trimmed.startsWith("Fwd : ")) {
            return "Fwd : " + trimmed;
        }

        return subject;
    }

    static String joinUsernames(Collection<RecipientProfile> recipients) {
        // A null collection gives an empty string rather than an error.
        if(recipients == null){
            return "";
        }

        ArrayList usernames = new ArrayList(recipients.size());
        Iterator iterator = recipients.iterator();

        while(iterator.hasNext()){
            RecipientProfile user = (RecipientProfile)iterator.next();
            usernames.add(user.getUsername());
        }

        return HtmlFormatter.join(usernames, ", ");
    }

    static String withReplyPrefix(String subject) {
        if (subject == null) {
            subject = "";
        }

        // Example: "  hello " becomes "Re : hello", with the text trimmed before the prefix is
        // added. "Re : hello" comes back unchanged, and null is treated as "" and gives "Re : ".
        String trimmed = subject.trim();
        if (!trimmed.startsWith("Re : ")) {
            return "Re : " + trimmed;
        }

        return subject;
    }

    static String quote(String content) {
        // Locale.ROOT keeps the output independent of the device locale. With null content,
        // String.format writes "null" inside the tags.
        return String.format(Locale.ROOT, "[quote]%s[/quote]", content);
    }

}
