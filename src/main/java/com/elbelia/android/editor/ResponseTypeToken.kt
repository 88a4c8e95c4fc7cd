package com.elbelia.android.editor

import com.google.gson.reflect.TypeToken
import unnamed.ApiResponse
import unnamed.EditorResult

/**
 * Subclassing TypeToken keeps the generic argument at runtime, so Gson can build ApiResponse with
 * EditorResult inside.
 */
class ResponseTypeToken : TypeToken<ApiResponse<EditorResult>>()
