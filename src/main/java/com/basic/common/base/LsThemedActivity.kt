package com.basic.common.base

import androidx.appcompat.app.AppCompatActivity
import unnamed.PrefStore
import javax.inject.Inject

/** Base of every screen: an AppCompat activity with the app's settings. */
abstract class LsThemedActivity : AppCompatActivity() {

    @Inject
    lateinit var prefs: PrefStore

    fun prefs() = prefs
}
