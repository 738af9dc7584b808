/*
 * Keeps one AtomicInteger, starting at zero, in the companion, so every caller in the process
 * shares the same atomically updated counter.
 */
package com.nornelin.loallout.utilities

import java.util.concurrent.atomic.AtomicInteger

class Permissions {
    companion object {
        var permissionRequestCodeIterator = AtomicInteger(0)
    }
}
