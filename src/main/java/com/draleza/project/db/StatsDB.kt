/*
 * Stores per-item usage statistics and the set of liked items in the Room database file
 * "stats-db", apart from the other databases. getInstance lazily builds one shared AppDatabase, or
 * returns null if building throws. Its two DAOs read and change the item_users_stat and
 * liked_items tables.
 */
package com.draleza.project.db

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.Update
import com.draleza.project.App
import com.draleza.project.db.entity.ItemUsersStatEntity
import com.draleza.project.db.entity.LikedItemEntity

class StatsDB {
    @Dao
    interface ItemUsersStatDao {
        @Insert
        fun insert(item: ItemUsersStatEntity)

        /**
         * Room finds the row by the entity's primary key; if no row has that key, nothing changes.
         */
        @Update
        fun update(item: ItemUsersStatEntity)

        /**
         * Empties the whole statistics table.
         */
        @Query("DELETE FROM item_users_stat")
        fun deleteAll()

        @Query("DELETE FROM item_users_stat WHERE name LIKE :item_name")
        fun delete(item_name: String)

        @Query("SELECT * FROM item_users_stat")
        fun getAll(): List<ItemUsersStatEntity>

        /**
         * Returns 0 for an empty table.
         */
        @Query("SELECT COUNT(*) FROM item_users_stat")
        fun getSize(): Int

        /**
         * LIKE ignores ASCII case and treats % or _ in the name as wildcards. Returns null when no
         * row matches.
         */
        @Query("SELECT * FROM item_users_stat WHERE name LIKE :item_name")
        fun findByName(item_name: String): ItemUsersStatEntity?
    }

    @Dao
    interface LikedItemDao {
        @Insert
        fun insert(item: LikedItemEntity)

        @Query("DELETE FROM liked_items WHERE name LIKE :item_name")
        fun delete(item_name: String)

        @Query("SELECT * FROM liked_items")
        fun getAll(): List<LikedItemEntity>

        @Query("SELECT * FROM liked_items WHERE name LIKE :item_name")
        fun findByName(item_name: String): LikedItemEntity?

        @Query("SELECT * FROM liked_items WHERE name = :item_name AND category = :category")
        fun findByNameAndCategory(item_name: String, category: String): LikedItemEntity?

        @Query("DELETE FROM liked_items WHERE name = :item_name AND category = :category")
        fun deleteByNameAndCategory(item_name: String, category: String)
    }

    /**
     * A version change without a migration wipes both tables through the destructive fallback
     * below.
     */
    @Database(
        entities = [ItemUsersStatEntity::class,LikedItemEntity::class],
        version = 2, exportSchema = false
    )
    abstract class AppDatabase : RoomDatabase() {
        abstract fun itemUsersStatDao(): ItemUsersStatDao
        abstract fun likedItemDao(): LikedItemDao
    }

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Double-checked locking as in the other databases. A failed build leaves instance null,
         * so the next call retries.
         */
        fun getInstance(): AppDatabase? {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = try {
                            Room.databaseBuilder(
                                App.context,
                                AppDatabase::class.java,
                                "stats-db"
                            )
                                .fallbackToDestructiveMigration()
                                .enableMultiInstanceInvalidation()
                                .setJournalMode(RoomDatabase.JournalMode.AUTOMATIC)
                                .build()
                        } catch (e: RuntimeException) {
                            null
                        }

                    }
                }

            }

            return instance
        }
    }
}
