/*
 * One ei value with its time, Serializable so lists can be stored as bytes.
 */
package com.nornelin.loallout.data.entity

import java.io.Serializable

data class EiPoint(val ei : Double, val time : Long) : Serializable {
}
