/*
 * These are thin Kotlin entry points to the device checks. Each function hands its receiver or
 * argument unchanged to the AppExtKt method and adds no logic of its own, so what happens with a
 * null device is decided entirely in AppExtKt.
 */
package unnamed

import android.view.View
import com.connectsdk.device.ConnectableDevice

// The device checks live in AppExtKt; these let Kotlin callers use them as extensions, or as
// plain functions.

fun ConnectableDevice?.getDisplayName(): String = AppExtKt.getDisplayName(this)
fun ConnectableDevice?.isRoku() = AppExtKt.isRoku(this)
fun ConnectableDevice?.isRokuCanCast() = AppExtKt.isRokuCanCast(this)
fun ConnectableDevice?.isSamsungTv() = AppExtKt.isSamsungTv(this)
fun ConnectableDevice?.isSamsungTvCanCast() = AppExtKt.isSamsungTvCanCast(this)
fun ConnectableDevice?.isChromeCast() = AppExtKt.isChromeCast(this)
fun ConnectableDevice?.isChromeCastCanCast() = AppExtKt.isChromeCastCanCast(this)
fun ConnectableDevice?.isVizioTv() = AppExtKt.isVizioTv(this)
fun ConnectableDevice?.isVizioTvCanCast() = AppExtKt.isVizioTvCanCast(this)
fun ConnectableDevice?.isFireTv() = AppExtKt.isFireTv(this)
/**
 * The Kotlin name is isLgTv, while the AppExtKt method it calls is isLGTv.
 */
fun ConnectableDevice?.isLgTv() = AppExtKt.isLGTv(this)
fun View.isPointInView(x: Int, y: Int) = AppExtKt.isPointInView(this, x, y)

/**
 * A plain function compiles to the same JVM static signature as the extension above it, because
 * the receiver becomes the first parameter. JvmName gives each one a distinct JVM name, such as
 * isRokuDevice, while Kotlin callers still write isRoku(device).
 */
@JvmName("displayNameOf") fun getDisplayName(device: ConnectableDevice?) = AppExtKt.getDisplayName(device)
@JvmName("isRokuDevice") fun isRoku(device: ConnectableDevice?) = AppExtKt.isRoku(device)
@JvmName("isSamsungDevice") fun isSamsungTv(device: ConnectableDevice?) = AppExtKt.isSamsungTv(device)
@JvmName("isChromeCastDevice") fun isChromeCast(device: ConnectableDevice?) = AppExtKt.isChromeCast(device)
@JvmName("isVizioDevice") fun isVizioTv(device: ConnectableDevice?) = AppExtKt.isVizioTv(device)
@JvmName("isFireTvDevice") fun isFireTv(device: ConnectableDevice?) = AppExtKt.isFireTv(device)
@JvmName("isLgDevice") fun isLgTv(device: ConnectableDevice?) = AppExtKt.isLGTv(device)
