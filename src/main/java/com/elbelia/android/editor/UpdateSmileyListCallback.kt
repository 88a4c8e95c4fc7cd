/*
 * Handles the JSON string returned by the updateSmileyList bridge call: invoke forwards it to
 * handleUpdateSmileyResponse, which parses it with Gson and only logs failures, returning nothing
 * to the caller.
 */
package com.elbelia.android.editor

import com.google.gson.reflect.TypeToken
import unnamed.ApiResponse
import unnamed.EditorResult
import unnamed.AppLogger
import unnamed.GsonProvider

/**
 * Callback atau listener untuk hasil js bridge updateSmileyList.
 */
object UpdateSmileyListCallback : (@JvmSuppressWildcards String) -> Unit {
    class UpdateSmileyEnvelopeType :
        TypeToken<ApiResponse<EditorResult>>()

    override fun invoke(p1: String) {
        handleUpdateSmileyResponse(p1)
    }

    fun handleUpdateSmileyResponse(jsonData: String) {
        val type = UpdateSmileyEnvelopeType().type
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
            AppLogger.error("Failed updateSmileyList")
        }
    }
}
