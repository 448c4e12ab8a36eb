package com.draleza.project.db.entity

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(
    tableName = "item_users_stat"
)
/**
 * This user's own counts for one item, looked up by name; downloadsCount grows on each download.
 */
data class ItemUsersStatEntity(
    @PrimaryKey(autoGenerate = true) val id: Int?,
    @ColumnInfo(name = "name") val name: String,
    @ColumnInfo(name = "likes_count") var likesCount: Int,
    @ColumnInfo(name = "downloads_count") var downloadsCount: Int
)
