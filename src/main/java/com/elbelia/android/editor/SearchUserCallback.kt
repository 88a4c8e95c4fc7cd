/*
 * Handles the JSON string returned by the displaySearchUser bridge call: invoke forwards it to
 * handleResponse, which parses it with Gson and only logs failures, returning nothing.
 */
package com.elbelia.android.editor

import com.google.gson.reflect.TypeToken
import unnamed.ApiResponse
import unnamed.EditorResult
import unnamed.AppLogger
import unnamed.GsonProvider

/**
 * Callback atau listener untuk hasil js bridge displaySearchUser.
 */
object SearchUserCallback : (@JvmSuppressWildcards String) -> Unit {
    class SearchUserEnvelopeType :
        TypeToken<ApiResponse<EditorResult>>()

    override fun invoke(p1: String) {
        handleResponse(p1)
    }

    fun handleResponse(jsonData: String) {
        val type = SearchUserEnvelopeType().type
        // A parse exception is logged as an error and becomes a null envelope, so it stays inside
        // the callback.
        val envelope: ApiResponse<EditorResult>? = try {
            GsonProvider.getGson().fromJson(jsonData, type)
        } catch (e: Exception) {
            AppLogger.error("Failed to parse json: ${e.message}")
            null
        }

        val payload = envelope?.data
        // This failure goes through AppLogger.log, not error, and prints the payload, which reads
        // null when parsing or data failed.
        if (payload == null || !payload.isSuccess) {
            AppLogger.log("runJavascript: Failed displaySearchUser: $payload")
        }
    }
}
