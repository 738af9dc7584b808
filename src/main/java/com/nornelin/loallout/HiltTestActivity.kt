/*
 * Hilt-enabled activity whose only work is setting activity_hilt_test as its content, letting Hilt
 * inject it and any fragments it hosts.
 */
package com.nornelin.loallout

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HiltTestActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_hilt_test)
    }
}
