/*
 * Draws the bottom menu bar. The layout is inflated by the base class, and the settings and
 * statistics icons are picked from baseViewModel.sex. The three buttons are wired to global
 * navigation actions, and the button for the current page, read from the activity-scoped
 * MenuViewModel, is highlighted. onCreateView must store binding before onViewCreated uses it to
 * fill the button map and attach listeners.
 */
package com.nornelin.loallout.ui.menu

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.NavHostFragment

import com.nornelin.loallout.R
import com.nornelin.loallout.data.entity.UserInfo
import com.nornelin.loallout.databinding.FragmentMainBottomNavBinding
import com.nornelin.loallout.ui.band.BandFragmentDirections
import com.nornelin.loallout.ui.settings.SettingsFragmentDirections
import com.nornelin.loallout.ui.statistics.StatisticsListFragmentDirections
import com.nornelin.loallout.ui.view.ButtonMenuView

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MenuFragment : Hilt_MenuFragment(R.layout.fragment_main_bottom_nav) {
    /**
     * The ViewModel is scoped to the activity, so onPage is shared with any other fragment of the
     * same activity that asks for MenuViewModel the same way.
     */
    private val viewModel: MenuViewModel by activityViewModels()
    private lateinit var binding: FragmentMainBottomNavBinding
    /**
     * This map is filled in onViewCreated. Page.Others has no entry, so when the page is Others
     * every button ends up unhighlighted and clickable.
     */
    private val buttons = HashMap<MenuViewModel.Page, ButtonMenuView>()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The !! relies on the base class inflating the layout given to its constructor.
        val view = super.onCreateView(inflater, container, savedInstanceState)!!
        val binding = FragmentMainBottomNavBinding.bind(view)
        // For any other sex value the icons set in the layout are left as they are.
        when (baseViewModel.sex) {
            UserInfo.Sex.Male -> {
                binding.buttonSettings.icon(R.drawable.button_settings_boy)
                binding.buttonStatistic.icon(R.drawable.button_nav_statistic)
            }
            UserInfo.Sex.Female -> {
                binding.buttonSettings.icon(R.drawable.button_settings_girl)
                binding.buttonStatistic.icon(R.drawable.button_nav_statistic_girl)
            }
            else -> {}
        }
        this.binding = binding
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val controller = NavHostFragment.findNavController(this)
        buttons[MenuViewModel.Page.Band] = binding.buttonBand
        buttons[MenuViewModel.Page.Statistics] = binding.buttonStatistic
        buttons[MenuViewModel.Page.Settings] = binding.buttonSettings

        // Every change of page updates all buttons. For example, if the page is Statistics, the
        // statistics button is highlighted and not clickable, while band and settings stay
        // clickable, so the current destination cannot be opened again on top of itself.
        viewModel.onPage.observe(viewLifecycleOwner) { page ->
            buttons.forEach { (p, b) ->
                b.isOnPage = page == p
                b.setClickable(page != p)
            }
        }

        binding.buttonBand.setOnClickListener {
            controller.navigate(BandFragmentDirections.actionGlobalBandFragment())
        }

        binding.buttonStatistic.setOnClickListener {
            controller.navigate(StatisticsListFragmentDirections.actionGlobalStatisticsListFragment())
        }

        binding.buttonSettings.setOnClickListener {
            controller.navigate(SettingsFragmentDirections.actionGlobalSettingsFragment())
        }
    }
}
