package unnamed

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.connectsdk.device.ConnectableDevice

/** The TVs found on the network, one row each: brand icon, name, services and IP address. */
class DeviceAdapter : RecyclerView.Adapter<ItemViewHolder>() {

    private val devices = ArrayList<ConnectableDevice>()
    private var onItemClick: (ConnectableDevice) -> Unit = {}

    fun setDevices(list: List<ConnectableDevice>) {
        devices.clear()
        devices.addAll(list)
    }

    fun setOnItemClickListener(listener: (ConnectableDevice) -> Unit) {
        onItemClick = listener
    }

    override fun getItemCount() = devices.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemViewHolder(ItemDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false).root)

    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) = with(ItemDeviceBinding.bind(holder.itemView)) {
        val device = devices[position]
        when {
            device.isSamsungTv() -> imageDevice.setImageResource(R.drawable.ic_samsung)
            device.isChromeCast() -> imageDevice.setImageResource(R.drawable.ic_chromecast)
            device.isRoku() -> imageDevice.setImageResource(R.drawable.ic_roku)
            device.isFireTv() -> imageDevice.setImageResource(R.drawable.ic_fire_tv)
            device.isLgTv() -> imageDevice.setImageResource(R.drawable.ic_lg)
        }
        textName.text = device.friendlyName.takeUnless { it.isNullOrEmpty() } ?: device.modelName
        textInfo.text = "${device.connectedServiceNames} • ${device.ipAddress}"
        layoutDevice.setOnClickListener { onItemClick(device) }
    }
}
