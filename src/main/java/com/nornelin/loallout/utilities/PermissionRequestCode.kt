/*
 * Lists six named identifiers; Unused comes first and so takes ordinal zero.
 */
package com.nornelin.loallout.utilities

enum class PermissionRequestCode {
    Unused,
    BandFragmentBluetooth,
    BandSelectFragmentBluetooth,
    BandTopListSelectFragmentBluetooth,
    MainActivityForegroundService,
    MainActivityBluetooth,
}
