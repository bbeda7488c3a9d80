package com.lanteno.dad.surplus.model.data.beans.request

import j5.b_2

/**
 * Carries only the dialog type code the server expects.
 */
data class DepositDialogReq(
    @b_2("type") val type: Int
): BaseRequest()
