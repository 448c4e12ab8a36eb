/*
 * Stores records of imported buildings in a Room database and reads them back by world name and
 * building name. The nested database class hands out the DAO, and the DAO maps each query onto the
 * build_import_records table. The companion builds a single shared database lazily, with
 * double-checked locking, and caches it. Callers must get the database through getDB and handle
 * its null result before they reach the DAO.
 */
package com.draleza.project.builder.core.database

import android.content.Context
import androidx.room.Dao
import androidx.room.Database
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import com.draleza.project.builder.core.models.BuildImportRecord

class BuilderDB {
    @Database(entities = arrayOf(BuildImportRecord::class), version = 1)
    abstract class BuilderDatabase : RoomDatabase() {
        /**
         * Room generates the implementation; each call goes to the same database file named in
         * getDB.
         */
        abstract fun replacedBlocksDao(): BuilderImportRecordsDao

    }

    @Dao
    interface BuilderImportRecordsDao {
        @Query("SELECT * FROM build_import_records")
        fun getAll(): List<BuildImportRecord>

        @Query("SELECT * FROM build_import_records where world_name = :worldName")
        fun findByWorldName(worldName: String): List<BuildImportRecord>

        @Query("SELECT * FROM build_import_records where building_name= :buildingName")
        fun findByBuildingName(buildingName: String): List<BuildImportRecord>

        /**
         * A row matches only when both names match; rows whose columns are NULL never match.
         */
        @Query("SELECT * FROM build_import_records where building_name= :buildingName AND world_name = :worldName")
        fun findByBuildingAndWorldName(
            buildingName: String,
            worldName: String
        ): List<BuildImportRecord>

        /**
         * The vararg lets one call insert several records; uid values of 0 are generated by
         * SQLite.
         */
        @Insert
        fun insertAll(vararg buildImportRecord: BuildImportRecord)

        @Delete
        fun delete(item: BuildImportRecord)

    }

    companion object {
        @Volatile
        private var instance: BuilderDatabase? = null

        // Returns null when the database cannot be built
        fun getDB(context: Context): BuilderDatabase? {
            // The volatile read skips the lock once the database exists; the second read inside
            // synchronized stops two threads from each building a database.
            return instance ?: synchronized(this) {
                var db: BuilderDatabase? = instance
                try {
                    if (db == null) {
                        // Multi-instance invalidation keeps observers in other processes that open
                        // the same file in step, and AUTOMATIC lets Room choose the journal mode.
                        db = Room.databaseBuilder(
                            context,
                            BuilderDatabase::class.java,
                            "builder-db"
                        )
                            .enableMultiInstanceInvalidation()
                            .setJournalMode(RoomDatabase.JournalMode.AUTOMATIC)
                            .build()
                        instance = db
                    }
                } catch (e: RuntimeException) {
                    // instance stays null here, so the next call tries to build the database
                    // again.
                    db = null
                }

                db
            }
        }
    }


}
