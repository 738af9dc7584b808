/*
 * Base ViewModel that gives subclasses a mutable TAG defaulting to "BaseViewModel".
 */
package com.nornelin.loallout.ui

import androidx.lifecycle.ViewModel

abstract class BaseViewModel : ViewModel() {
    protected var TAG = "BaseViewModel"
}
