/*
 * Keeps a record of purchased products in its own Room database file, "billing-db". getInstance
 * lazily opens one shared AppDatabase, and its single DAO inserts, lists, finds and deletes rows
 * keyed by their json text.
 */
package com.draleza.project.db

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import com.draleza.project.App
import com.draleza.project.db.entity.PurchasedProductsEntity

class BillingDB {

    @Dao
    interface PurchasedProductsDao {
        @Insert
        fun insert(item: PurchasedProductsEntity)

        @Query("SELECT * FROM purchased_products")
        fun getAll(): List<PurchasedProductsEntity>

        /**
         * LIKE with no % or _ acts as an ASCII case-insensitive equality, but any % or _ inside
         * the json text act as wildcards. When several rows match, only the first is returned.
         */
        @Query("SELECT * FROM purchased_products WHERE json LIKE :json")
        fun findByJson(json: String): PurchasedProductsEntity

        /**
         * Removes every row whose json matches the same LIKE pattern, not just one.
         */
        @Query("DELETE FROM purchased_products WHERE json LIKE :json")
        fun delete(json: String)

    }

    @Database(
        entities = [PurchasedProductsEntity::class],
        version = 1, exportSchema = false
    )
    abstract class AppDatabase : RoomDatabase() {
        abstract fun purchasedProductsDao(): PurchasedProductsDao

    }

    companion object {
        @Volatile
        private var instance: AppDatabase? = null

        fun getInstance(): AppDatabase? {
            if (instance == null) {
                synchronized(this) {
                    if (instance == null) {
                        instance = try {
                            Room.databaseBuilder(
                                App.context,
                                AppDatabase::class.java,
                                "billing-db"
                            )
                                .fallbackToDestructiveMigration()
                                .enableMultiInstanceInvalidation()
                                .setJournalMode(RoomDatabase.JournalMode.AUTOMATIC)
                                .build()
                        } catch (e: RuntimeException) {
                            // A failed build leaves instance null, so the next call tries again
                            // and callers must handle null.
                            null
                        }

                    }
                }

            }

            return instance
        }
    }
}
