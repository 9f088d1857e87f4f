package com.calbetix.rukutv.domain.manager

/** The app's analytics events. */
object AnalyticManager {
    /** The Adjust event tokens the app tracks. */
    enum class AdjustEventType(val token: String) {
        Registration("registration"),
        PurchasedLifetime("purchased_lifetime"),
        PurchasedMonth("purchased_month"),
        PurchasedYear("purchased_year")
    }
}
