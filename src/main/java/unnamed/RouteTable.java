package unnamed;

import android.content.Intent;
import android.net.Uri;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.jetbrains.annotations.NotNull;
import kotlin.Pair;
import kotlin.jvm.functions.Function3;

/**
 * The path patterns of UriRouter, tried in the order they were added; the first pattern that
 * matches the URI's path decides. A literal segment must equal the path segment; a "*" inside the
 * pattern takes one segment and a "*" at its end takes all the remaining ones (at least one, so
 * "/topic/*" leaves "/topic" to its own route). The segments that the stars took are the
 * wildcards handed to the route.
 */
public final class RouteTable {

    private final Map<String, Function3<UriRouter.RouteNavigator, Uri, List<String>, Pair<Intent, Boolean>>> routes =
            new LinkedHashMap<>();

    public final void addRoute(@NotNull String pattern, @NotNull Function3 route) {
        routes.put(pattern, route);
    }

    /**
     * A path that no pattern matches gives no intent and is not handled.
     */
    @NotNull
    public final Pair<Intent, Boolean> resolve(@NotNull UriRouter.RouteNavigator navigator, @NotNull Uri uri) {
        List<String> segments = uri.getPathSegments();
        for (Map.Entry<String, Function3<UriRouter.RouteNavigator, Uri, List<String>, Pair<Intent, Boolean>>> entry : routes.entrySet()) {
            List<String> wildcards = match(entry.getKey(), segments);
            if (wildcards != null) {
                return entry.getValue().invoke(navigator, uri, wildcards);
            }
        }
        return new Pair<>(null, false);
    }

    private static List<String> match(String pattern, List<String> segments) {
        String[] parts = pattern.substring(1).split("/");
        List<String> wildcards = new ArrayList<>();
        for (int i = 0; i < parts.length; i++) {
            boolean last = i == parts.length - 1;
            if (i >= segments.size()) {
                return null;
            }
            if (parts[i].equals("*")) {
                if (last) {
                    wildcards.addAll(segments.subList(i, segments.size()));
                    return wildcards;
                }
                wildcards.add(segments.get(i));
            } else if (!parts[i].equals(segments.get(i))) {
                return null;
            }
        }
        return parts.length == segments.size() ? wildcards : null;
    }
}
