/*
 * Holds two mutable Int values, a background colour and a description, with data-class equality.
 */
package com.nornelin.loallout.utilities

data class HRPercentFormat(var backColor: Int, var description: Int)
