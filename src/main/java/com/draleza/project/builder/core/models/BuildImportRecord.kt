/*
 * Room entity for one imported building, a building name paired with a world name; a uid left at 0
 * gets a generated key on insert.
 */
package com.draleza.project.builder.core.models

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "build_import_records")
class BuildImportRecord {
    @PrimaryKey(autoGenerate = true)
    var uid: Int = 0

    @ColumnInfo(name = "building_name")
    var buildName: String? = null

    @ColumnInfo(name = "world_name")
    var worldName: String? = null
}
