/*
 * Carries the HTTP status and message plus the server's error code, text, type and per-field
 * errors, with the error text as the exception message; equality, hashing and the text form are
 * written by hand over the same fields.
 */
package com.elbelia.core.domain

import unnamed.FieldError

/**
 * [Exception] describing an error returned by the server.
 */
class ElbeliaHttpException(private val httpStatusCode: Int, private val httpMessage: String, private val isError: Boolean, val errorCode: Int, val errorMessage: String, val errorType: String = "",
                          val errorDetails: Map<String, FieldError>, innerException: Throwable? = null): Exception(errorMessage, innerException) {

    /**
     * Equal when every field but errorType and the cause matches; two errors differing only in
     * errorType compare equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ElbeliaHttpException

        if (httpStatusCode != other.httpStatusCode) return false
        if (httpMessage != other.httpMessage) return false
        if (isError != other.isError) return false
        if (errorCode != other.errorCode) return false
        if (errorMessage != other.errorMessage) return false
        if (errorDetails != other.errorDetails) return false

        return true
    }

    /**
     * Mixes the same fields as equals with the usual factor 31, so equal exceptions hash alike.
     */
    override fun hashCode(): Int {
        var result = httpStatusCode
        result = 31 * result + httpMessage.hashCode()
        result = 31 * result + isError.hashCode()
        result = 31 * result + errorCode
        result = 31 * result + errorMessage.hashCode()
        result = 31 * result + errorDetails.hashCode()
        return result
    }

    override fun toString(): String {
        return "ElbeliaHttpException(httpStatusCode=$httpStatusCode, httpMessage='$httpMessage', isError=$isError, errorCode=$errorCode, errorMessage='$errorMessage', errorDetails=$errorDetails)"
    }
}
