/*
 * Holds the app's item state in the Room database file "app-db": three tables for bought,
 * downloaded and imported items, each with its own DAO, all reached through one lazily built
 * AppDatabase. Callers use instance or getInstance, which return the same shared object, or null
 * if Room could not build it. No main-thread queries are allowed, so DAO calls must run off the
 * main thread.
 */
package com.draleza.project.db

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import com.draleza.project.App
import com.draleza.project.db.entity.BoughtItemEntity
import com.draleza.project.db.entity.DownloadedItemEntity
import com.draleza.project.db.entity.ImportedItemEntity

class DataBase {
    @Dao
    interface BoughtItemDao {
        @Insert
        fun insert(item: BoughtItemEntity)

        @Query("SELECT * FROM bought_items")
        fun getAll(): List<BoughtItemEntity>

        /**
         * Both arguments go through LIKE, so matching ignores ASCII case and treats % or _ as
         * wildcards. Only the first matching row is returned.
         */
        @Query("SELECT * FROM bought_items WHERE name LIKE :item_name AND category LIKE :item_category")
        fun findByName(item_name: String,item_category: String): BoughtItemEntity

        /**
         * Deletes by name alone, so rows with that name go from every category.
         */
        @Query("DELETE FROM bought_items WHERE name LIKE :item_name")
        fun delete(item_name: String)

    }

    @Dao
    interface DownloadedItemDao {
        @Insert
        fun insert(item: DownloadedItemEntity)

        @Query("SELECT * FROM downloaded_items")
        fun getAll(): List<DownloadedItemEntity>

        @Query("SELECT * FROM downloaded_items WHERE name LIKE :item_name AND category LIKE :category")
        fun findByNameAndCategory(item_name: String,category: String): DownloadedItemEntity?

        @Query("DELETE FROM downloaded_items WHERE name LIKE :item_name")
        fun delete(item_name: String)

        /**
         * Uses = rather than LIKE, so name and category must match exactly, case included. Only
         * rows in that one category are removed.
         */
        @Query("DELETE FROM downloaded_items WHERE name = :item_name AND category = :category")
        fun deleteByNameAndCategory(item_name: String, category: String)

    }

    @Dao
    interface ImportedItemDao {
        @Insert
        fun insert(item: ImportedItemEntity)

        /**
         * Returns an empty list when no row has a matching type.
         */
        @Query("SELECT * FROM imported_items WHERE type LIKE :type")
        fun getByType(type: String): List<ImportedItemEntity>

        @Query("SELECT * FROM imported_items")
        fun getAll(): List<ImportedItemEntity>

        @Query("SELECT * FROM imported_items WHERE name LIKE :item_name AND category LIKE :category")
        fun findByNameAndCategory(item_name: String,category: String): ImportedItemEntity?

        @Query("DELETE FROM imported_items WHERE name LIKE :item_name")
        fun delete(item_name: String)

    }

    /**
     * Raising version without a migration makes fallbackToDestructiveMigration drop and recreate
     * all three tables, and stored rows are lost.
     */
    @Database(
        entities = [BoughtItemEntity::class,DownloadedItemEntity::class,ImportedItemEntity::class],
        version = 7, exportSchema = false
    )
    abstract class AppDatabase : RoomDatabase() {
        abstract fun boughtItemDao(): BoughtItemDao
        abstract fun downloadedItemDao(): DownloadedItemDao
        abstract fun importedItemDao(): ImportedItemDao
    }

    companion object {
        @Volatile
        private var built: AppDatabase? = null

        val instance @JvmName("instance") get() = getInstance()

        fun getInstance(): AppDatabase? {
            // Double-checked locking. @Volatile makes a build done inside synchronized visible to
            // other threads, and the second null check stops two threads that both passed the
            // first check from building twice.
            if (built == null) {
                synchronized(this) {
                    if (built == null) {
                        built = try {
                            Room.databaseBuilder(
                                App.context,
                                AppDatabase::class.java,
                                "app-db"
                            )
                                .fallbackToDestructiveMigration()
                                .enableMultiInstanceInvalidation()
                                .setJournalMode(RoomDatabase.JournalMode.AUTOMATIC)
                                .build()
                        } catch (e: RuntimeException) {
                            // Leaves built null so that a later call retries the build.
                            null
                        }

                    }
                }

            }

            return built
        }
    }
}
