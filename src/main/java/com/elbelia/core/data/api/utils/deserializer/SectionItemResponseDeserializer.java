/*
 * Reads a section item in two passes. A plain Gson first parses the element into the base
 * SectionItemResponse to learn its item type. The same element is then parsed again, through the
 * caller's context, as the concrete section model for that type. The mapping from type to model
 * lives in typeFor, which defaults to the mixed model.
 */
package com.elbelia.core.data.api.utils.deserializer;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;

import unnamed.BannerSectionItem;
import unnamed.SectionItemResponse;
import unnamed.FeaturedThreadSectionItem;
import unnamed.FjbShowcaseSectionItem;
import unnamed.ForumResponse;
import unnamed.ForumShowcaseSectionItem;
import unnamed.InfoSectionItem;
import unnamed.MixedSectionItem;
import unnamed.SectionItem;
import unnamed.SectionItemType;
import unnamed.ThreadSectionItem;

/**
 * GSON deserializer to detect different type of {@link SectionItem}.
 */
public class SectionItemResponseDeserializer implements JsonDeserializer<SectionItemResponse> {

    /**
     * Used only for the first pass. Reading SectionItemResponse through context instead could hand
     * the element back to this deserializer if it is registered for that type.
     */
    private final Gson gson = new Gson();

    /**
     * Each call builds an anonymous TypeToken subclass to obtain the Type. CATEGORY maps to
     * ForumResponse rather than to a section item class.
     */
    private Type typeFor(SectionItemType sectionItemType) {
        Type type;

        switch (sectionItemType) {
            case INFO:
                type = new TypeToken<InfoSectionItem>(){}.getType();
                break;
            case CATEGORY:
                type = new TypeToken<ForumResponse>(){}.getType();
                break;
            case FEATURED_THREAD:
                type = new TypeToken<FeaturedThreadSectionItem>(){}.getType();
                break;
            case THREAD:
                type = new TypeToken<ThreadSectionItem>(){}.getType();
                break;
            case MIXED:
                type = new TypeToken<MixedSectionItem>(){}.getType();
                break;
            case BANNER:
                type = new TypeToken<BannerSectionItem>(){}.getType();
                break;
            case FJB_SHOWCASE:
                type = new TypeToken<FjbShowcaseSectionItem>(){}.getType();
                break;
            case FORUM_SHOWCASE:
                type = new TypeToken<ForumShowcaseSectionItem>(){}.getType();
                break;
            // Enum values without a case of their own are read as MixedSectionItem.
            default:
                type = new TypeToken<MixedSectionItem>(){}.getType();
                break;
        }

        return type;
    }

    @Override
    public SectionItemResponse deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
        SectionItemResponse baseModel = gson.fromJson(json, SectionItemResponse.class);
        // fromJson returns null for a null or JSON-null element, so such input yields a null
        // response.
        if(baseModel == null) {
            return null;
        }

        // The base model only supplies the type code and is then discarded; the returned object
        // comes from the second parse.
        return context.deserialize(json, typeFor(SectionItemType.getInstance(baseModel.getSectionItemType())));
    }
}
