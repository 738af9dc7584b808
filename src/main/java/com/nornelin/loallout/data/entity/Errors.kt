/*
 * Room table of error messages, each with a version name and a creation timestamp.
 */
package com.nornelin.loallout.data.entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A null id lets Room generate the key on insert.
 */
@Entity
data class Errors(@PrimaryKey(autoGenerate = true) var id : Int?,
             var versionName : String,
             var message : String,
             var createTs : Long)
