package com.calbetix.rukutv.domain.manager

import android.app.Activity
import androidx.lifecycle.MutableLiveData
import io.reactivex.subjects.Subject
import unnamed.wk2

/** In-app purchases: the store's products and prices, buying, and the premium state. */
interface BillingManager {
    fun init()

    fun nonConsumablePrices(): Subject<List<Pair<String, List<wk2.a>>>>

    fun consumablePrices(): Subject<List<Pair<String, List<wk2.a>>>>

    /** Each subscription with its offers, as the store lists them. */
    fun subscriptionPrices(): Subject<List<Pair<String, List<wk2.a>>>>

    /** Starts buying [productId], a "subs" or "inapp" product. */
    fun buy(activity: Activity, productId: String, type: String)

    fun isStateIsPremium(): Subject<Boolean>

    fun isBillingClientConnected(): MutableLiveData<Boolean>
}
