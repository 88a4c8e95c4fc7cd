/*
 * Handles the JSON string returned by the undoEditing bridge call: invoke forwards it to
 * handleUndoResponse, which parses it with Gson and only logs failures, returning nothing.
 */
package com.elbelia.android.editor

import com.google.gson.reflect.TypeToken
import unnamed.ApiResponse
import unnamed.EditorResult
import unnamed.AppLogger
import unnamed.GsonProvider

/**
 * Callback atau listener untuk hasil js bridge undoEditing.
 */
object UndoEditingCallback : (@JvmSuppressWildcards String) -> Unit {
    class UndoEnvelopeType :
        TypeToken<ApiResponse<EditorResult>>()

    override fun invoke(p1: String) {
        handleUndoResponse(p1)
    }

    fun handleUndoResponse(jsonData: String) {
        val type = UndoEnvelopeType().type
        // A parse exception is logged and turned into a null envelope, so it does not escape the
        // callback.
        val envelope: ApiResponse<EditorResult>? = try {
            GsonProvider.getGson().fromJson(jsonData, type)
        } catch (e: Exception) {
            AppLogger.error("Failed to parse json: ${e.message}")
            null
        }

        val payload = envelope?.data
        // A null envelope, null data, or isSuccess false each count as failure; success logs
        // nothing.
        if (payload == null || !payload.isSuccess) {
            AppLogger.error("Failed undoEditing")
        }
    }
}
