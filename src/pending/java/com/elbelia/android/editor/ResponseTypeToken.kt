package com.elbelia.android.editor

import com.google.gson.reflect.TypeToken
import unnamed.ApiResponse2
import unnamed.TextAttributeResult

/**
 * Subclassing TypeToken keeps the generic argument at runtime, so Gson can build ApiResponse2 with
 * TextAttributeResult inside.
 */
class ResponseTypeToken : TypeToken<ApiResponse2<TextAttributeResult>>()
