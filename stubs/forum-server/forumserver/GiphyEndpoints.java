// Stands in for the Giphy API service (api.giphy.com) and its media host, which can't be had here.
// The app's Giphy stand-in (stubs/giphy, giphystandin.GiphyStandIn) sends the served Giphy core
// SDK's requests here, under giphy/. A small in-memory set of GIFs, each with a title and tags,
// searched by the words of the query; trending is the set itself; pages follow the SDK's offset and
// limit. Each GIF's images are placeholders drawn here, one solid shape in one colour each.
package forumserver;

import forumserver.ForumServer.ApiError;
import forumserver.ForumServer.Request;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.Polygon;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class GiphyEndpoints {

    /** One GIF of the set: its placeholder is a shape ("circle", or a polygon's corner count) in a colour. */
    private static final class Gif {
        final String id;
        final String title;
        final List<String> tags;
        final int corners;
        final int color;

        Gif(String id, String title, int corners, int color, String... tags) {
            this.id = id;
            this.title = title;
            this.tags = Arrays.asList(tags);
            this.corners = corners;
            this.color = color;
        }

        /** The words that a search finds it by: those of its title and its tags. */
        List<String> words() {
            List<String> words = new ArrayList<>(GiphyEndpoints.words(title));
            words.addAll(tags);
            return words;
        }
    }

    private static final List<Gif> GIFS = List.of(
            new Gif("cat-hello", "Cat waving hello", 0, 0xFB8C00, "cat", "hello", "wave"),
            new Gif("cat-nap", "Sleepy cat", 4, 0x1E88E5, "cat", "sleep", "tired"),
            new Gif("dog-party", "Dog party", 3, 0x43A047, "dog", "party", "happy"),
            new Gif("dog-zoom", "Dog running fast", 5, 0x8E24AA, "dog", "run", "fast"),
            new Gif("thumbs-up", "Thumbs up", 6, 0xFDD835, "ok", "yes", "thanks"),
            new Gif("party-time", "Party time", 8, 0xE53935, "party", "celebrate", "happy"));

    /** The renditions served, by file name: the original and the 200-pixel-wide one (Giphy's names). */
    private static final Map<String, Integer> RENDITIONS = Map.of("giphy.gif", 320, "200w.gif", 200);

    private ForumServer server;

    void register(ForumServer server) {
        this.server = server;
        server.route("GET", "giphy/v1/gifs/search", this::search);
        server.route("GET", "giphy/v1/gifs/trending", this::trending);
        server.route("GET", "giphy/media/{id}/{file}", this::image);
    }

    /** GET giphy/v1/gifs/search (q, limit, offset): the GIFs that every word of q finds. */
    Object search(Request r) throws ApiError {
        List<String> query = words(r.required("q"));
        List<Gif> found = new ArrayList<>();
        for (Gif gif : GIFS) {
            if (!query.isEmpty() && gif.words().containsAll(query)) {
                found.add(gif);
            }
        }
        return page(found, r);
    }

    /** GET giphy/v1/gifs/trending (limit, offset): the whole set. */
    Object trending(Request r) {
        return page(GIFS, r);
    }

    /**
     * The SDK's ListMediaResponse: "data" (its Media: id, title, tags, and "images" whose
     * "original" and "fixed_width" give the image "url", "width", "height"), "pagination"
     * ("total_count", "count", "offset") and "meta" ("status", "msg").
     */
    private Map<String, Object> page(List<Gif> gifs, Request r) {
        int offset = Math.min(Math.max(r.intParam("offset", 0), 0), gifs.size());
        int end = Math.min(offset + Math.max(r.intParam("limit", 25), 0), gifs.size());
        List<Map<String, Object>> data = new ArrayList<>();
        for (Gif gif : gifs.subList(offset, end)) {
            Map<String, Object> images = new LinkedHashMap<>();
            images.put("original", image(gif, "giphy.gif"));
            images.put("fixed_width", image(gif, "200w.gif"));
            Map<String, Object> media = new LinkedHashMap<>();
            media.put("type", "gif");
            media.put("id", gif.id);
            media.put("slug", gif.id);
            media.put("title", gif.title);
            media.put("rating", "g");
            media.put("tags", gif.tags);
            media.put("images", images);
            data.add(media);
        }
        Map<String, Object> body = new LinkedHashMap<>();
        body.put("data", data);
        body.put("pagination", Map.of("total_count", gifs.size(), "count", data.size(), "offset", offset));
        body.put("meta", Map.of("status", 200, "msg", "OK"));
        return body;
    }

    private Map<String, Object> image(Gif gif, String file) {
        int size = RENDITIONS.get(file);
        return Map.of("url", server.baseUrl() + "giphy/media/" + gif.id + "/" + file, "width", size, "height", size);
    }

    /** GET giphy/media/{id}/{file}: the GIF's placeholder, its shape drawn on a light ground. */
    Object image(Request r) throws ApiError {
        Integer size = RENDITIONS.get(r.pathParams.get("file"));
        Gif gif = GIFS.stream().filter(g -> g.id.equals(r.pathParams.get("id"))).findFirst().orElse(null);
        if (size == null || gif == null) {
            throw new ApiError(404, 404, "Not found: " + r.path);
        }
        BufferedImage picture = new BufferedImage(size, size, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = picture.createGraphics();
        g.setColor(new Color(0xF5F5F5));
        g.fillRect(0, 0, size, size);
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(new Color(gif.color));
        int radius = size * 3 / 8;
        if (gif.corners == 0) {
            g.fillOval(size / 2 - radius, size / 2 - radius, 2 * radius, 2 * radius);
        } else {
            Polygon shape = new Polygon();
            for (int i = 0; i < gif.corners; i++) {
                double angle = -Math.PI / 2 + 2 * Math.PI * i / gif.corners;
                shape.addPoint(size / 2 + (int) (radius * Math.cos(angle)), size / 2 + (int) (radius * Math.sin(angle)));
            }
            g.fillPolygon(shape);
        }
        g.dispose();
        return ForumServer.Bytes.image(picture, "gif");
    }

    /** A text's words, in lower case. */
    static List<String> words(String text) {
        List<String> words = new ArrayList<>();
        for (String word : text.toLowerCase(Locale.ROOT).split("[^\\p{L}\\p{N}]+")) {
            if (!word.isEmpty()) {
                words.add(word);
            }
        }
        return words;
    }
}
