package com.elbelia.android.editor

import com.google.gson.reflect.TypeToken
import unnamed.ApiResponse
import unnamed.EditorResult

/**
 * Tipe [TypeToken] yang akan digunakan oleh [com.google.gson.Gson]
 * untuk [ApiResponse] dengan tipe data payloadnya adalah [EditorResult].
 */
class StatusEnvelopeType : TypeToken<ApiResponse<EditorResult>>()
