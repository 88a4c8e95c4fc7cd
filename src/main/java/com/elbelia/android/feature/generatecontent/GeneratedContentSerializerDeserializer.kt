/*
 * Converts a GeneratedContent to a flat JSON object and back for Gson. serialize reads the text
 * and feedback states when it is called and writes their values beside the plain fields;
 * deserialize wraps the values it reads in new mutableStateOf holders. Action and feedback go
 * through the Gson context, so adapters registered for those types apply.
 */
package com.elbelia.android.feature.generatecontent

import androidx.compose.runtime.mutableStateOf
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import unnamed.ContentAction
import unnamed.Feedback
import unnamed.GeneratedContent

/**
 * Saves a generated card as JSON and reads it back (GenerateContentViewModel's onPause and
 * restore): the observable text and feedback are written as their current values and read back
 * into new states, under the field names of GeneratedContent.
 */
class GeneratedContentSerializerDeserializer : JsonSerializer<GeneratedContent>, JsonDeserializer<GeneratedContent> {

    override fun serialize(src: GeneratedContent, typeOfSrc: Type, context: JsonSerializationContext): JsonElement {
        val json = JsonObject()
        json.addProperty("requestId", src.requestId)
        json.addProperty("request_hash", src.requestHash)
        json.addProperty("original_request_id", src.originalRequestId)
        json.addProperty("keyword", src.keyword)
        json.add("action", context.serialize(src.action))
        // A null feedback becomes JsonNull here, which deserialize turns back into null.
        json.add("feedback", context.serialize(src.feedback.value))
        json.addProperty("text", src.text.value)
        json.addProperty("is_finished", src.isFinished)
        json.addProperty("is_halted", src.isHalted)
        return json
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): GeneratedContent {
        val obj = json.asJsonObject
        val feedback: Feedback? = obj.get("feedback")?.takeUnless { it.isJsonNull }
            ?.let { context.deserialize(it, Feedback::class.java) }
        // The arguments are positional and must follow GeneratedContent's constructor order. Every
        // member except feedback must be present, because get returns null for a missing key and
        // asString on that null throws.
        return GeneratedContent(
            obj.get("requestId").asString,
            obj.get("request_hash").asString,
            obj.get("original_request_id").asString,
            obj.get("keyword").asString,
            context.deserialize(obj.get("action"), ContentAction::class.java),
            mutableStateOf(feedback),
            mutableStateOf(obj.get("text").asString),
            obj.get("is_finished").asBoolean,
            obj.get("is_halted").asBoolean
        )
    }
}
