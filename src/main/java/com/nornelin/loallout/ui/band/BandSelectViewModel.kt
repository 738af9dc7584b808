/*
 * Turns the band repository's scan stream into a list of recently seen bands labeled with user
 * names. Each scanResult emission stores the scan in resultMap under its SN and keeps the entries
 * updated in the last ten seconds. It then launches a coroutine in viewModelScope that asks the
 * server repository for names, sets userName on those Scan objects in place and posts the list.
 * Scanning control and band selection pass straight through to BandRepository.
 */
package com.nornelin.loallout.ui.band

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.nornelin.loallout.data.repository.BandRepository
import com.nornelin.loallout.data.repository.ServerRepository
import java.time.Instant
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class BandSelectViewModel @Inject constructor(
    private val bandRepository: BandRepository,
    private val serverRepository: ServerRepository,
) : ViewModel() {

  companion object {
    private const val TAG = "BandSelectViewModel"

    /**
     * Needs exactly two "-"-separated parts; the second is reparsed as an integer, so "B-0012"
     * gives "12" and "B-X1" gives no SN.
     */
    private fun getSN(scan: BandRepository.Scan) =
      scan.name.split("-").takeIf { it.size == 2 }?.let { it[1].toIntOrNull()?.toString() }
  }

  /**
   * Keyed by SN, so a newer scan of the same band replaces the older one; entries are never
   * removed, only filtered out once stale.
   */
  private val resultMap = HashMap<String, BandRepository.Scan>()

  val result: LiveData<List<BandRepository.Scan>> = MediatorLiveData<List<BandRepository.Scan>>().apply {
    addSource(bandRepository.scanResult) { scan ->
      Log.d(TAG, "扫描设备: ${scan.name} SN: [${getSN(scan)}]")

      val scanList = ArrayList<BandRepository.Scan>()

      // 更新名牌
      scan.let {
        getSN(it)?.let { sn ->
          resultMap[sn] = it
        }
      }

      // 拿到10秒内更新的名牌信息
      val dataSince = Instant.now().minusSeconds(10)
      // With the cutoff at now minus 10 s, a scan updated 4 s ago is listed and one updated 12 s
      // ago is skipped.
      resultMap.forEach { (_, scan) ->
        if (scan.updateAt.isAfter(dataSince))
          scanList.add(scan)
      }

      // 协程开始请求用户信息
      viewModelScope.launch {
        // 更新用户
        getUserNames(scanList)

        // 传送出去
        postValue(scanList)
      }
    }
  }

  private suspend fun getUserNames(results: List<BandRepository.Scan>) {
    // Any failure, such as a non-numeric SN part or a server error, is logged and the list is
    // still posted, keeping whatever names the Scan objects already had.
    try {
      // 解析SN
      val sns = arrayListOf<String>()
      val rawData = HashMap<String, BandRepository.Scan>()
      for (scan in results) {
        val data = scan.bleDevice?.name?.split("-") ?: emptyList()
        if (data.size != 2)
          continue

        val sn = data[1].toInt().toString()
        sns += sn
        rawData[sn] = scan
      }

      // 获取真实名字
      val userNames: Map<String, String> = serverRepository.getUserNameBySn(sns)

      // 设置名字
      for ((sn, userName) in userNames) {
        val scan = rawData[sn] ?: continue
        scan.userName = userName
      }
    } catch (e: Exception) {
      Log.e(TAG, "getUserNames: ", e)
    }
  }

  suspend fun scanStart() {
    bandRepository.scanStart()
  }

  fun scanStop() = bandRepository.scanStop()

  suspend fun selectBand(scan: BandRepository.Scan) {
    bandRepository.selectBand(scan)
  }

}
