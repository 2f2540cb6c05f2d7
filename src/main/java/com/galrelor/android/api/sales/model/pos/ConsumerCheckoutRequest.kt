/*
 * Carries the master location for an intended purchase, plus optional payment-authentication
 * settings, for a checkout request.
 */
package com.galrelor.android.api.sales.model.pos

data class ConsumerCheckoutRequest @JvmOverloads constructor(
    val IntendedPurchaseMasterLocationId: Int?,

    val EnablePaymentAuthenticationIntegration: Boolean? = false,

    val PaymentAuthenticationCallbackUrl: String? = null,

    val SubscriberId: String? = null
)
