/*
 * Room database with one entity, SamsungDevice, at schema version 1, exposing it through
 * deviceDao; DATABASE_NAME names the database.
 */
package com.calbetix.rukutv.data.database

import com.calbetix.rukutv.domain.model.samsung.SamsungDevice
import androidx.room.Database
import unnamed.DeviceDao
import androidx.room.RoomDatabase

@Database(entities = [SamsungDevice::class], version = 1)
abstract class AppDatabase : RoomDatabase() {
    companion object {
        const val DATABASE_NAME = "Database"
    }

    abstract fun deviceDao(): DeviceDao
}
