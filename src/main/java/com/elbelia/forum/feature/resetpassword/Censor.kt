package com.elbelia.forum.feature.resetpassword

/**
 * The masked forms of where a reset code went, which ResetPasswordOtpFragment shows instead of the
 * raw identifier: a phone number keeps its last four digits, an e-mail address the first two letters
 * of its name and its domain.
 */
fun censorPhoneNumber(phoneNumber: String): String {
    val shown = minOf(4, phoneNumber.length)
    return "*".repeat(phoneNumber.length - shown) + phoneNumber.takeLast(shown)
}

fun censorEmail2(email: String): String {
    val at = email.indexOf('@')
    if (at < 0) {
        return censorPhoneNumber(email)
    }
    val shown = minOf(2, at)
    return email.substring(0, shown) + "*".repeat(at - shown) + email.substring(at)
}
