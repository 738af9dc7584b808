package com.nornelin.loallout.viewmodels

import androidx.lifecycle.ViewModel
import com.nornelin.loallout.data.model.BandPool

class BandViewModel : ViewModel() {

   /**
    * The activity's band pool; nothing assigned it before, so it starts as an empty pool.
    */
   var data: BandPool = BandPool()
}
