/*
 * Collects optional hot-topic query settings through chained setters and flattens them into a
 * string map of request parameters in toMap. Fields left unset add no key, but the two
 * screen-width keys are always added from ScreenSizeHolder. toMap writes entries in a fixed order,
 * so a later entry replaces any earlier one with the same key, including keys that come from the
 * sort, paging and page-request objects.
 */
package unnamed;

import com.elbelia.core.utils.StringUtils;
import com.elbelia.forum.model.enums.HotTopicStatus;
import com.elbelia.forum.model.param.SortParam;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class HotTopicQueryBuilder {

    /**
     * Zero leaves resize_ratio out; 1 maps to "r", 2 maps to "c", and any other value makes toMap
     * throw.
     */
    private int resizeRatio = 0;

    /**
     * Null in any of these object or Boolean fields means the matching parameters are left out of
     * the map.
     */
    private SortParam sortParam = null;
    private PagingParam searchOptions = null;
    private PageRequest filter = null;
    private Direction direction = null;
    private Boolean expandSpoiler = null;
    private Boolean image = null;
    private Boolean nightMode = null;
    private Boolean viewResult = null;
    private Boolean spell = null;

    private String clean = null;
    private Set<String> categories = null;

    private String exclude = null;
    private HotTopicStatus status = null;
    private Integer thumbnailWidth = null;
    private Integer similarThumbnailWidth = null;

    /**
     * Turns a scale type into its one-letter code, for example 2 gives "c"; unknown values throw
     * IllegalArgumentException with the value in the message.
     */
    private String scaleTypeCode(int scaleType) {
        switch (scaleType) {
            case 2:
                return "c";

            case 1:
                return "r";

            default:
                throw new IllegalArgumentException("imageScaleType=" + scaleType);
        }
    }

    public Map<String, String> toMap() {
        Map<String, String> params = new HashMap<>();

        if (sortParam != null) {
            // The three parameter objects are merged first, so the single keys put below win over
            // any key they share with them.
            params.putAll(sortParam.toQueryMap());
        }

        if (searchOptions != null) {
            params.putAll(searchOptions.toMap());
        }

        if (filter != null) {
            params.putAll(filter.toQueryParams());
        }

        if (direction != null) {
            params.put("direction", direction.getValue());
        }

        // These Booleans are written as true/false text, while image and night_mode below use
        // on/off instead.
        if (expandSpoiler != null) {
            params.put("expand_spoiler", expandSpoiler ? "true" : "false");
        }

        if (image != null) {
            params.put("image", image ? "on" : "off");
        }

        if (nightMode != null) {
            params.put("night_mode", nightMode ? "on" : "off");
        }

        if (viewResult != null) {
            params.put("view_result", viewResult ? "true" : "false");
        }

        if (spell != null) {
            params.put("spell", spell ? "true" : "false");
        }

        if (clean != null) {
            params.put("clean", clean);
        }

        if (resizeRatio != 0) {
            params.put("resize_ratio", scaleTypeCode(resizeRatio));
        }

        if (exclude != null) {
            params.put("exclude", exclude);
        }

        if (status != null) {
            params.put("status", String.valueOf(status.getValue()));
        }

        // Both widths are read from the shared ScreenSizeHolder at the moment toMap runs, not from
        // any setter.
        params.put("width", String.valueOf(ScreenSizeHolder.getInstance().getEffectiveWidth()));
        params.put("width_compact", String.valueOf(ScreenSizeHolder.getInstance().getThirdWidth()));

        if (thumbnailWidth != null) {
            params.put("thumbnail_width", String.valueOf(thumbnailWidth));
        }

        if (similarThumbnailWidth != null) {
            params.put("similar_thumbnail_width", String.valueOf(similarThumbnailWidth));
        }

        // An empty set is treated like null; otherwise the names are passed to StringUtils.join
        // with a comma separator.
        if ((categories != null) && (!categories.isEmpty())) {
            params.put("category", StringUtils.join(categories, ","));
        }

        return params;
    }

    /**
     * Stores the given set itself, so changes made to it before toMap runs still show up; each
     * setter returns this for chaining.
     */
    public HotTopicQueryBuilder setCategories(Set<String> categories) {
        this.categories = categories;
        return this;
    }

    public HotTopicQueryBuilder setFilter(PageRequest filter) {
        this.filter = filter;
        return this;
    }

    public HotTopicQueryBuilder setDirection(Direction direction) {
        this.direction = direction;
        return this;
    }

    public HotTopicQueryBuilder setExpandSpoiler(Boolean expandSpoiler) {
        this.expandSpoiler = expandSpoiler;
        return this;
    }

    public HotTopicQueryBuilder setNightMode(Boolean nightMode) {
        this.nightMode = nightMode;
        return this;
    }

    public HotTopicQueryBuilder setSearchOptions(PagingParam searchOptions) {
        this.searchOptions = searchOptions;
        return this;
    }

    public HotTopicQueryBuilder setViewResult(Boolean viewResult) {
        this.viewResult = viewResult;
        return this;
    }

    public HotTopicQueryBuilder setImage(Boolean image) {
        this.image = image;
        return this;
    }

    public HotTopicQueryBuilder setSortParam(SortParam sortParam) {
        this.sortParam = sortParam;
        return this;
    }

    public HotTopicQueryBuilder setSpell(Boolean spell) {
        this.spell = spell;
        return this;
    }

    public HotTopicQueryBuilder setThumbnailWidth(Integer thumbnailWidth) {
        this.thumbnailWidth = thumbnailWidth;
        return this;
    }
}
