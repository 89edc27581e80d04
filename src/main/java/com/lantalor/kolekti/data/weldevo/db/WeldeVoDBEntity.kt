/*
 * Room row of table eppocodes, whose id stays null until Room generates it on insert.
 */
package com.lantalor.kolekti.data.weldevo.db

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "eppocodes")
class WeldeVoDBEntity {
    @PrimaryKey(autoGenerate = true)
    var id: Long? = null
    var value: String? = null
    var imageUrl: String? = null
    var latinName: String? = null
    var weldeVoType: String? = null
}
