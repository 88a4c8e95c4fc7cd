package com.elbelia.android.editor

import com.google.gson.reflect.TypeToken
import unnamed.ApiResponse2
import unnamed.EditorResult

/**
 * Tipe [TypeToken] yang akan digunakan oleh [com.google.gson.Gson]
 * untuk [ApiResponse2] dengan tipe data payloadnya adalah [EditorResult].
 */
class StatusEnvelopeType : TypeToken<ApiResponse2<EditorResult>>()
