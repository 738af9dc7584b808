/*
 * Keeps one Exercise for a ViewModel's lifetime; reading data before it is assigned throws.
 */
package com.nornelin.loallout.viewmodels

import androidx.lifecycle.ViewModel
import com.nornelin.loallout.data.model.Exercise

class ExerciseViewModel : ViewModel() {
    lateinit var data: Exercise

}
