package com.nornelin.loallout

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.asFlow
import com.android.chileaf.WearManager
import com.nornelin.loallout.AppHost.destination
import com.nornelin.loallout.AppHost.waitFor
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.data.repository.BandRepository
import com.nornelin.loallout.ui.member.MemberEditViewModel
import com.nornelin.loallout.ui.member.MemberListViewModel
import com.nornelin.loallout.ui.statistics.StatisticsListViewModel
import com.nornelin.rpc.UserInfoMainReply
import com.nornelin.rpc.UserType
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Switches a simulated band on and connects it through [repo] as the band picker does. */
internal fun connectBand(repo: BandRepository, name: String, address: String) {
    WearManager.addBand(name, address)
    MainScope().launch {
        val scan = repo.scanStart().asFlow().first { it.mac == address }
        repo.scanStop()
        repo.selectBand(scan)
    }
    assertTrue(AppHost.idle { repo.isBandConnected.value == true })
}

@RunWith(RobolectricTestRunner::class)
class RepositoryTest {
    private val mac = "00:11:22:33:05:06"

    @After
    fun removeBand() = WearManager.removeBand(mac)

    @Test
    fun membersAndRecordsAreStoredAndReadBack() {
        AppHost.signedIn("13800000051", UserType.Local)
        val activity = AppHost.launch().get()
        assertTrue(AppHost.idle { activity.destination() == R.id.memberEditFragment })
        val models = ViewModelProvider(activity)
        val edit = models[MemberEditViewModel::class.java]
        val members = models[MemberListViewModel::class.java].userList().apply { observeForever {} }
        assertTrue(AppHost.idle { members.value?.size == 1 })
        runBlocking {
            edit.load(members.value!![0].id)
            edit.userInfo.apply { name = "甲"; weightKg = 70.0; heightCM = 175; birthDay = 631152000000L; rhr = 60 }
            edit.save()
            edit.flushData()
            edit.userInfo = UserInfo.newInstance().apply { name = "乙" }
            edit.save()
        }
        assertTrue(AppHost.idle { members.value?.map { it.name } == listOf("甲", "乙") })

        val service = AppHost.service.get()
        connectBand(service.bandRepository, "CL831-0000051", mac)
        for (memo in listOf("a", "b")) {
            service.exerciseRepository.exerciseSwitch(null)
            WearManager.sendHeartRate(mac, 140)
            assertTrue(AppHost.idle { service.exerciseRepository.hrMax.value == 140 })
            AppHost.idle(1)
            service.exerciseRepository.exerciseSwitch(memo)
        }
        val statistics = models[StatisticsListViewModel::class.java]
        var rows = emptyList<StatisticsListViewModel.Data>()
        assertTrue(AppHost.idle { rows = runBlocking { statistics.getList() }; rows.size == 2 })
        assertEquals(listOf("b", "a"), rows.map { it.memo })
        assertTrue(rows.all { it.name == "甲" && it.calSum > 0 && it.duration >= 1000 })
    }

    @Test
    fun simulatedBandHeartRateReachesExerciseResult() {
        AppHost.signedIn("13800000061")
        AppHost.api.addAccount("13800000061", UserType.LoalLout, UserInfoMainReply.newBuilder()
            .setName("跑者").setHeight(1750).setWeight(70000).setAge(30).setRhr(60).setBirthday(631152000).build())
        val activity = AppHost.launch().get()
        assertTrue(activity.waitFor(R.id.bandFragment))
        val service = AppHost.service.get()
        connectBand(service.bandRepository, "CL831-0000061", mac)
        assertEquals("CL831-0000061", service.bandRepository.name.value)
        WearManager.sendHeartRate(mac, 130)
        WearManager.sendBattery(mac, 80)
        assertTrue(AppHost.idle { service.exerciseRepository.exerciseResult.value?.heartRate == 130 })
        assertTrue(service.exerciseRepository.exerciseResult.value!!.hrPercent > 0)
        assertEquals(80, service.bandRepository.battery.value)
        WearManager.removeBand(mac)
        assertTrue(AppHost.idle { service.bandRepository.isBandConnected.value == false })
        assertEquals(0, service.bandRepository.heartRate.value)
    }
}
