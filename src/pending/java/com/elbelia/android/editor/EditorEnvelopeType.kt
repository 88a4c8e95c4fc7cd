package com.elbelia.android.editor

import com.google.gson.reflect.TypeToken
import unnamed.ApiResponse
import unnamed.ApiResult

/**
 * Tipe [TypeToken] yang akan digunakan oleh [com.google.gson.Gson]
 * untuk [ApiResponse] dengan tipe data payloadnya adalah [ApiResult].
 */
class EditorEnvelopeType : TypeToken<ApiResponse<ApiResult>>()
