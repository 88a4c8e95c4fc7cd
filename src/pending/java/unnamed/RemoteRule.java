/*
 * Keeps a process-wide set of rules received from a server as JSON, each made of a key, a value
 * and a token list split from a comma-separated string. updateRules empties the shared set and
 * then parses a JSON object. Each entry in that object maps a rule key to an object whose "k"
 * field holds the tokens and whose "v" field holds the value. The set is a CopyOnWriteArraySet, so
 * a reader iterating it during an update works on a snapshot, and getRuleKeys and getRuleSet
 * return new HashSet copies.
 */
package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class RemoteRule {
    @NotNull
    public static final Companion companion = new Companion(null);
    /**
     * RemoteRule does not override equals, so this set holds every parsed rule by identity, even
     * rules with identical contents.
     */
    @NotNull
    private static final Set<RemoteRule> rules = new CopyOnWriteArraySet<>();
    @NotNull
    private final String key;
    @NotNull
    private final String value;
    @NotNull
    private final List<String> tokens;

    /**
     * Public entry point for the companion; the marker argument is ignored and may be null.
     */
    public RemoteRule(String key, List tokens, String value, DefaultConstructorMarker marker) {
        this(key, tokens, value);
    }

    private RemoteRule(String key, List<String> tokens, String value) {
        this.key = key;
        this.value = value;
        this.tokens = tokens;
    }

    /**
     * Returns the live shared set itself, not a copy, so changes made through it are seen by every
     * reader.
     */
    public static final Set getRules() {
        return rules;
    }

    @NotNull
    public final List<String> getTokens() {
        // Returns a new ArrayList on each call, so callers can change it without affecting the
        // rule.
        return new ArrayList(this.tokens);
    }

    @NotNull
    public final String getKey() {
        return this.key;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        private final void parseRules(JSONObject rulesJson) {
            Iterator keys = rulesJson.keys();
            while (keys.hasNext()) {
                String key = (String) keys.next();
                // optJSONObject returns null for values that are not JSON objects, so such entries
                // are skipped.
                JSONObject ruleJson = rulesJson.optJSONObject(key);
                if (ruleJson != null) {
                    String k = ruleJson.optString("k");
                    String value = ruleJson.optString("v");
                    Intrinsics.checkNotNullExpressionValue(k, "k");
                    // optString yields an empty string when "k" is missing, so rules without
                    // tokens are never added.
                    if (!(k.length() == 0)) {
                        Set rules = RemoteRule.getRules();
                        Intrinsics.checkNotNullExpressionValue(key, "key");
                        Intrinsics.checkNotNullExpressionValue(value, "v");
                        // For example, k "a,b" gives tokens [a, b], while "a, b" keeps the space
                        // in " b"; a missing "v" becomes an empty value.
                        rules.add(new RemoteRule(key, StringHelpers.split(k, new String[]{","}, false, 0, 6, null), value, null));
                    }
                }
            }
        }

        /**
         * Collects keys into a new HashSet, so rules that share a key collapse to one entry.
         */
        @NotNull
        public final Set<String> getRuleKeys() {
            Set result = new HashSet();
            for (RemoteRule remoteRule : (Set<RemoteRule>) RemoteRule.getRules()) {
                result.add(remoteRule.getKey());
            }
            return result;
        }

        @NotNull
        public final Set<RemoteRule> getRuleSet() {
            return new HashSet(RemoteRule.getRules());
        }

        /**
         * Only the JSONObject constructor can throw JSONException here, because parseRules uses
         * opt methods; malformed input therefore leaves the set empty after the clear.
         */
        public final void updateRules(@NotNull String rulesFromServer) {
            Intrinsics.checkNotNullParameter(rulesFromServer, "rulesFromServer");
            try {
                // Clearing happens before parsing, so a reader running between the two steps can
                // see no rules or only part of the new ones.
                RemoteRule.getRules().clear();
                parseRules(new JSONObject(rulesFromServer));
            } catch (JSONException ignored) {
            }
        }
    }
}
