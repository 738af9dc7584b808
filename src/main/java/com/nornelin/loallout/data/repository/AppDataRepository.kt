/*
 * Keeps the current user type in memory; it is null until assigned.
 */
package com.nornelin.loallout.data.repository

import com.nornelin.rpc.UserType

class AppDataRepository {

    var userType: UserType? = null
}
