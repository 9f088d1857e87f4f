package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteFullException;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.HashMap;
import java.util.Map;

import org.apache.thrift.TDeserializer;
import org.apache.thrift.TException;
import org.apache.thrift.TSerializer;
import org.apache.thrift.protocol.TCompactProtocol;

/**
 * Database wrapper class used to store {@link DeviceAuthRecord records} with their trusted device id. Contains methods
 * to insert, delete, replace, and get all {@link DeviceAuthRecord records}.
 */
public class DeviceAuthDataStorage extends SQLiteOpenHelper implements AuthDataStorage {
    public static final String TAG = "AuthDataStorageProviderImpl";

    public static final String DATABASE_NAME = "knownDeviceData.db";

    public static final int DATABASE_VERSION = 1;
    /**
     * Inserts or replaces that would push the file past this cap fail with SQLiteFullException,
     * which purges the whole table below.
     */
    public static final int MAX_DATABASE_SIZE  = 1024 * 1024 * 10; /* 10 MiB = 10485760 bytes */

    public static final String TABLE_NAME = "deviceAuthRecords";
    public static final String COLUMN_UUID = "uuid";
    public static final String COLUMN_AUTH_DATA = "authdata";

    /**
     * The uuid is the primary key, so each uuid has at most one row; replaceRecord overwrites it
     * while insertRecord refuses a duplicate.
     */
    public static final String CREATE_TABLE_SQL =
            "CREATE TABLE " + TABLE_NAME + "( "
                    + COLUMN_UUID + " TEXT PRIMARY KEY,"
                    + COLUMN_AUTH_DATA + " BLOB )";
    public static final String DROP_TABLE_SQL =
            "DROP TABLE IF EXISTS " + TABLE_NAME;
    public static final String SELECT_ALL_SQL = "SELECT * FROM " + TABLE_NAME;

    public static final String COUNT_ROWS_SQL = "SELECT COUNT(*) FROM " + TABLE_NAME;

    public static final TSerializer serializer = new TSerializer(new TCompactProtocol.Factory());
    public static final TDeserializer deserializer = new TDeserializer(new TCompactProtocol.Factory());

    /**
     * Both fields are static, so every instance shares one open database and one started flag.
     */
    public static boolean started;

    public static SQLiteDatabase database;

    public DeviceAuthDataStorage(Context context)
    {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
        // Because the flag is static, constructing another instance marks storage as not started
        // for all instances until start() is called again.
        started = false;
    }

    /** {@inheritDoc} */
    @Override
    public boolean insertRecord(final String uuid, final DeviceAuthRecord data)
    {
        final ContentValues values = new ContentValues();
        values.put(COLUMN_UUID, uuid);
        try {
            byte buffer[] = serializer.serialize(data);
            values.put(COLUMN_AUTH_DATA,buffer);
        } catch (TException e) {
            Logger.d(TAG,
                    "Unable to serialize DeviceAuthenticationRecord");
            return false;
        }

        try {
            // With CONFLICT_FAIL an existing uuid is left untouched and the call reports false,
            // either through -1 or through the generic catch.
            final long id = database.insertWithOnConflict(DeviceAuthDataStorage.TABLE_NAME,
                    null,
                    values,
                    SQLiteDatabase.CONFLICT_FAIL);

            return (id != -1);
        } catch (android.database.sqlite.SQLiteFullException e) {
            Logger.d(TAG, "Device Authentication table grew too large! Purging table");
            // Dropping and recreating the table erases every stored record, not just the one being
            // written, and this record is not retried.
            this.onUpgrade(database, 1, 1);

            return false; //discard the original operation that was performed on the database
        } catch (Exception e) {
            Logger.e(TAG, "Exception adding record in table.",
                    e);
            return false;
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean replaceRecord(final String uuid, final DeviceAuthRecord data)
    {
        final ContentValues values = new ContentValues();
        values.put(COLUMN_UUID, uuid);
        try {
            byte buffer[] = serializer.serialize(data);
            values.put(COLUMN_AUTH_DATA,buffer);
        } catch (TException e) {
            Logger.d(TAG,
                    "Unable to serialize DeviceAuthenticationRecord");
            return false;
        }

        try {
            // replace removes any row with the same uuid before inserting, so it acts as an
            // upsert.
            final long id =
                    database.replace(DeviceAuthDataStorage.TABLE_NAME, null, values);
            return (id != -1);
        } catch (android.database.sqlite.SQLiteFullException e) {
            Logger.d(TAG, "Device Authentication table grew too large! Purging table");
            this.onUpgrade(database, 1, 1);

            return false; //Discard the original operation that was performed on the table
        } catch (Exception e) {
            Logger.e(TAG, "Exception replacing record in table.",
                    e);
            return false;
        }
    }

    /** {@inheritDoc} */
    @Override
    public boolean deleteRecord(String uuid)
    {
        try {
            // delete returns the number of rows removed, so this is true even when no row has the
            // uuid.
            return database.delete(DeviceAuthDataStorage.TABLE_NAME,
                    DeviceAuthDataStorage.COLUMN_UUID + "=?",
                    new String[] {uuid}) != -1;
        } catch (Exception e) {
            Logger.e(TAG, "Exception deleting record in table.",
                    e);
            return false;
        }
    }

    /** {@inheritDoc} */
    @Override
    public Map<String, DeviceAuthRecord> getAllEntries(){
        if (started) {
            Cursor cursor = null;
            // Only a starting capacity for the map; if the count query fails, 16 is used and the
            // map simply grows.
            int cacheSize = 16;
            try {
                cursor = database.rawQuery(COUNT_ROWS_SQL, null);
                if (cursor.moveToFirst()) {
                    cacheSize = cursor.getInt(0);
                }
            } catch (Exception e){
                Logger.e(TAG, "Error attempting to count rows in database.", e);
            } finally {
                cursor.close();
            }

            final Map<String, DeviceAuthRecord> records = new HashMap<>(cacheSize);
            try {
                cursor = database.rawQuery(SELECT_ALL_SQL, null);
                if (cursor.moveToFirst()) {
                    do {
                        DeviceAuthRecord data = new DeviceAuthRecord();
                        try {
                            // SELECT * returns columns in table order, so index 0 is the uuid and
                            // index 1 is the serialized blob.
                            deserializer.deserialize(data, cursor.getBlob(1));
                        } catch (TException e) {
                            Logger.d(TAG, "Failed to deserialize record for " + cursor.getString(0));
                            // Inside do-while, continue jumps to moveToNext(), so one unreadable
                            // row is skipped and the rest are still read.
                            continue;
                        }
                        records.put(cursor.getString(0), data);
                    }
                    while (cursor.moveToNext());
                }
            } catch (Exception e) {
                // Records read before the failure are still returned.
                Logger.e(TAG, "Error attempting to get all entries in table.", e);
            } finally {
                cursor.close();
            }
            return records;
        } else {
            Logger.d(TAG, "Database not started! Unable to getAllEntries");
            return new HashMap<>(0);
        }
    }


    /**
     * Check whether or not the database is started.
     *
     * @return status of database
     */
    @Override
    public synchronized boolean isStarted() {
        return started;
    }

    /**
     * Called by superclass when when the database is created for the first time.
     *
     * @param db {@link SQLiteDatabase} being created.
     */
    @Override
    public void onCreate(SQLiteDatabase db)
    {
        db.execSQL(CREATE_TABLE_SQL);
    }

    /**
     * Superclass called when trying to access a database of a different version than the current version. Drops the
     * table if it exists and then recreates it.
     *
     * @param db         {@link SQLiteDatabase} being dropped, if it exists and then created.
     * @param oldVersion old version of database
     * @param newVersion new version of database
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        db.execSQL(DROP_TABLE_SQL);
        this.onCreate(db);
    }

    /**
     * Opens the database, limits its size and sets the started flag to true.
     */
    @Override
    public synchronized void start(){
        try {
            // Closing first makes getWritableDatabase open a fresh connection rather than return
            // the cached one.
            if (database != null) {
                close();
            }
            database = this.getWritableDatabase();
            // The size limit is a per-connection setting, so it is applied again after every open.
            database.setMaximumSize(MAX_DATABASE_SIZE);
            started = true;
        } catch (Exception e) {
            Logger.e(TAG,
                    "Error occured attempting to open databse",
                    e);
        }
    }

    /**
     * Closes the database and sets the started flag to false.
     */
    @Override
    public synchronized void stop() {
        try {
            close();
        } catch(Exception e) {
            Logger.e(TAG, "Unable to close database!", e);
        }
        database = null;
        started = false;
    }


}
