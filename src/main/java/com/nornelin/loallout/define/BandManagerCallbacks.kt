/*
 * Adds no members of its own and only renames WearManagerCallbacks under this package.
 */
package com.nornelin.loallout.define

import com.android.chileaf.fitness.callback.WearManagerCallbacks

interface BandManagerCallbacks : WearManagerCallbacks
