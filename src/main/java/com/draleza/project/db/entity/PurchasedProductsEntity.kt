package com.draleza.project.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "purchased_products"
)
/**
 * One recorded purchase; json holds its purchase token. A null id on insert lets SQLite assign the
 * next rowid.
 */
data class PurchasedProductsEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    @ColumnInfo(name = "json") val json: String
)
