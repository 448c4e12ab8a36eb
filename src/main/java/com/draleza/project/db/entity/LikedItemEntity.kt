package com.draleza.project.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "liked_items"
)
/**
 * Passing null as id lets SQLite assign the key on insert; column renames alter the schema, which
 * StatsDB's version must follow.
 */
data class LikedItemEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    @ColumnInfo(name = "type") val type: String,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "image_link") val image_link: String,
    @ColumnInfo(name = "file_link") val file_link: String,
    @ColumnInfo(name = "category") val category: String,
    @ColumnInfo(name = "price") val price: Int,
    @ColumnInfo(name = "file_weight") val file_weight: String,
    @ColumnInfo(name = "version") val version: String,
    @ColumnInfo(name = "building_size") val building_size: String
)
