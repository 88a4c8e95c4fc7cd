package com.elbelia.forum.feature.deleteaccount.form.delete

/**
 * One reason of the delete-account form (DeleteAccountFormModule.provideDeleteReasons): the id of
 * its string, which the form tracks as its event, the string's text, and whether it is the picked
 * one (DeleteAccountFormViewModel.selectReason sets it; the reason sheet marks it).
 */
class ReasonItem(val id: Int, val text: String, var isActive: Boolean)
