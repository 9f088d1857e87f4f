package unnamed

import com.calbetix.rukutv.domain.model.Format
import com.calbetix.rukutv.feature.device.DeviceActivity
import com.connectsdk.device.ConnectableDevice

/** The connect dialog lists the TVs as the device screen does, with the same rows. */
typealias DeviceAdapter = DeviceActivity.DeviceAdapter

fun DeviceAdapter.setDevices(devices: List<ConnectableDevice>) {
    items = devices.map { Format.Device(it) }
}

fun DeviceAdapter.setOnItemClickListener(listener: (ConnectableDevice) -> Unit) {
    clicks.subscribe { listener(it) }
}
