package unnamed

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.calbetix.rukutv.domain.model.samsung.SamsungDevice

/** The Samsung TVs kept in Room, one per IP address, with the token each gave. */
@Dao
abstract class DeviceDao {

    @Query("SELECT * FROM SamsungDevice WHERE ipAddress = :ipAddress LIMIT 1")
    abstract fun findByIpAddress(ipAddress: String): SamsungDevice?

    fun getByIp(ipAddress: String): SamsungDevice? = findByIpAddress(ipAddress)

    /** Keeps the device, replacing the one stored for its IP address. */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    abstract fun insert(device: SamsungDevice)
}
