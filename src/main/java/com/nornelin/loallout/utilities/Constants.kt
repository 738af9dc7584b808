/*
 * Shared string constants for the database name and an invalid-preference value.
 */
package com.nornelin.loallout.utilities

const val DATABASE_NAME = "default-db"
const val PREFERENCE_INVALID = "invalid"
