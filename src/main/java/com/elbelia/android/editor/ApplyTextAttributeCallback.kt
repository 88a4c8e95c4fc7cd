/*
 * Parses a JSON reply into ApiResponse of EditorResult and only logs an error when parsing fails
 * or the result is not a success; nothing is returned.
 */
package com.elbelia.android.editor

import unnamed.ApiResponse
import unnamed.AppLogger
import unnamed.GsonProvider
import unnamed.EditorResult

internal object ApplyTextAttributeCallback : (String) -> Unit {

    override fun invoke(jsonData: String) {
        applyTextAttribute(jsonData)
    }

    private fun applyTextAttribute(jsonData: String) {
        val resultType = ResponseTypeToken().type
        val result: ApiResponse<EditorResult>? = try {
            GsonProvider.getGson().fromJson(jsonData, resultType)
        } catch (e: Exception) {
            AppLogger.error("Failed to parse json: ${e.message}")
            null
        }

        val data = result?.data
        // A null result, null data and a false isSuccess all fail the != true check.
        if (data?.isSuccess() != true) {
            AppLogger.error("Failed applyTextAttribute")
        }
    }

}
