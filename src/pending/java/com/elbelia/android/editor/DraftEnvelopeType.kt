package com.elbelia.android.editor

import com.google.gson.reflect.TypeToken
import unnamed.ApiResponse
import unnamed.ApiResult

/**
 * Tipe [com.google.gson.reflect.TypeToken] yang akan digunakan oleh [com.google.gson.Gson]
 * untuk [ApiResponse] dengan tipe data payloadnya adalah [ApiResult].
 */
class DraftEnvelopeType : TypeToken<ApiResponse<ApiResult>>()
