/*
 * Shows the signed-in user's achievements as a two-column grid and opens a detail page when a tile
 * is tapped. The view is inflated into a nullable binding, and onViewCreated then sets up the
 * toolbar, the grid, a walkthrough hint and a LiveData observer on the repository's achievement
 * request. Each emission unwraps the response into a list, toggles the empty-state text, hides the
 * progress indicator and installs a fresh adapter. A tap arrives through AchievementClickListener,
 * and onAchievementClicked navigates with the item's name under the same "order" key that onCreate
 * reads.
 */
package com.briroren.retailerloyalty.ui.main.achievement

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import app.ui.common.TabChangeListener
import achievement.adapter.AchievementClickListener
import achievement.adapter.EventsAdapter
import binding.AchivementFragmentBinding
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.preferences.AppPreferencesImpl
import com.briroren.retailerloyalty.ui.MainActivity
import com.briroren.retailerloyalty.common.CommonResponseModel
import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementItems
import com.briroren.retailerloyalty.ui.main.achievement.model.AchievementsResponseModel
import com.briroren.retailerloyalty.ui.main.achievement.viewmodel.AchievementsViewModel
import androidx.navigation.fragment.findNavController
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel
import dagger.hilt.android.AndroidEntryPoint
import showcase.ShowcaseBuilder
import showcase.ShowcaseView

@AndroidEntryPoint
class AchievementFragment : Hilt_AchievementFragment(), AchievementClickListener {
    /**
     * Set in onCreateView and cleared in onDestroyView, so binding!! is only valid between those
     * two calls.
     */
    @JvmField var binding: AchivementFragmentBinding? = null
    private val viewModel: AchievementsViewModel by viewModels()

    /**
     * Assigned only inside the observer, so reading it before the first response throws
     * UninitializedPropertyAccessException.
     */
    lateinit var callbacks: EventsAdapter
    private var loginResponse: LoginResponseModel? = null

    @Throws(ClassCastException::class)
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Fails attachment early if the host activity is not a TabChangeListener, rethrowing the
        // cast error with a message.
        try {
            context as TabChangeListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement FragmentToActivity")
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        retainInstance = false
        arguments?.getString("order")
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clearing first drops any items already added to the shared toolbar menu, so this screen
        // shows none.
        menu.clear()
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return AchivementFragmentBinding.inflate(inflater, container, false).also {
            binding = it
        }.getRoot()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        dismissProgress()
        // The fragment can outlive its view, so the binding is released here;
        // binding!! after this point would throw.
        binding = null
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        super.onOptionsItemSelected(item)
        if (item.itemId == android.R.id.home) {
            return true
        } else
            return super.onOptionsItemSelected(item)

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setHasOptionsMenu(true)
        // The progress indicator stays up until the first response reaches the observer, or until
        // the view is destroyed.
        showProgress(requireContext())
        (activity as MainActivity?)?.supportActionBar?.setTitle("Achievements")
        (activity as MainActivity?)?.supportActionBar?.setDisplayHomeAsUpEnabled(false)
        (activity as MainActivity?)?.supportActionBar?.setDisplayShowHomeEnabled(false)
        // Hides the drawer hamburger, which is held statically on MainActivity, while this screen
        // is shown.
        MainActivity.drawerToggle?.isDrawerIndicatorEnabled = false
        // Throws ClassCastException if the preferences are not AppPreferencesImpl; with no stored
        // login, a null user id is passed on.
        loginResponse = (viewModel.repo.appSharedPreferences as AppPreferencesImpl).getLoginResponse()
        var gridLayoutManager=GridLayoutManager(requireContext(),2)
        binding!!.achievedRecycle.layoutManager = gridLayoutManager

        // One-time walkthrough hint pointing at the achievements header
        val showcaseBuilder = ShowcaseBuilder(requireActivity())
        val config = showcaseBuilder.showcaseView
        ShowcaseView.setMaskColor(config, resources.getColor(R.color.lightblue))
        ShowcaseView.setTitleTextColor(config, resources.getColor(R.color.black))
        ShowcaseView.setContentTextColor(config, resources.getColor(R.color.black))
        ShowcaseView.setDismissTextColor(config, resources.getColor(R.color.black))
        showcaseBuilder.setTarget(binding!!.frameAchievements)
        ShowcaseView.setDismissText(config, "Got it")
        ShowcaseView.setContentText(config, "Check all the categories to earn the PrideCoins. Click on each category to know more about the offer")
        showcaseBuilder.useDefaults()
        showcaseBuilder.singleUse("ACHIEVEMENT_ID")
        showcaseBuilder.show()


        viewModel.repo.getAchievement(requireContext(),loginResponse?.user?.id).observe(viewLifecycleOwner) { response ->
            val result = ((response as CommonResponseModel<*>?)?.responseData as AchievementsResponseModel?)?.items ?: ArrayList()
            // For example, 3 items hide tvNoData and fill two grid rows, while 0 items show it.
            if(result.size>0)
                binding!!.tvNoData.visibility=View.GONE
            else
            {
                binding!!.tvNoData.visibility=View.VISIBLE
            }

                dismissProgress()
                // A new adapter is built on every emission, and the fragment itself is handed to
                // it as the click target.
                callbacks=EventsAdapter(result, 0)
                callbacks.extra = this
                binding!!.achievedRecycle.adapter=callbacks
        }
    }

    /** A tile opens the achievement's pages, on the tapped one. */
    override fun onAchievementClicked(item: AchievementItems) {
        val args = Bundle()
        args.putString("order", item.name)
        findNavController().navigate(R.id.action_achievementFragment_to_blogFragment, args)
    }

    companion object {
        const val defaultFlag = 0

    }

}
