/*
 * Converts a GeneratedTitlesItem to JSON for Gson and back. Each title lives in its own state
 * inside a state list. serialize writes only the current strings as an array, and deserialize
 * builds a new list with one fresh state per string, in the same order. The flag, feedback and
 * text states are likewise stored as values and restored as new states.
 */
package com.elbelia.android.feature.generatecontent.title

import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import com.google.gson.JsonArray
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import unnamed.Feedback
import unnamed.GeneratedTitlesItem

/**
 * Saves a history entry of generated titles as JSON and reads it back (GenerateTitleViewModel's
 * saved history), as GeneratedContentSerializerDeserializer does for the content generator: the
 * observable titles, flags, rating and text are written as their current values and read back
 * into new states.
 */
class GeneratedTitlesItemSerializerDeserializer : JsonSerializer<GeneratedTitlesItem>, JsonDeserializer<GeneratedTitlesItem> {

    override fun serialize(src: GeneratedTitlesItem, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = JsonObject()
        json.addProperty("topic", src.topic)
        json.add("titles", JsonArray().apply { src.generatedTitles.forEach { add(it.value) } })
        // The keys do not match the property names: "is_finished" holds showFeedback and
        // "is_incomplete" holds isInvalid, and deserialize reads them back into the same
        // properties.
        json.addProperty("is_finished", src.showFeedback.value)
        json.addProperty("is_incomplete", src.isInvalid.value)
        json.add("feedback", context.serialize(src.feedback.value))
        json.addProperty("request_id", src.key)
        json.addProperty("hash", src.hashId)
        json.addProperty("text", src.currentTitleText.value)
        return json
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): GeneratedTitlesItem {
        val obj = json.asJsonObject
        // A missing or JSON-null feedback gives null without calling the context.
        val feedback: Feedback? = obj.get("feedback")?.takeUnless { it.isJsonNull }
            ?.let { context.deserialize(it, Feedback::class.java) }
        return GeneratedTitlesItem(
            obj.get("topic").asString,
            mutableStateListOf(*obj.getAsJsonArray("titles").map { mutableStateOf(it.asString) }.toTypedArray()),
            mutableStateOf(obj.get("is_finished").asBoolean),
            mutableStateOf(obj.get("is_incomplete").asBoolean),
            mutableStateOf(feedback),
            obj.get("request_id").asString,
            obj.get("hash").asString,
            mutableStateOf(obj.get("text").asString)
        )
    }
}
