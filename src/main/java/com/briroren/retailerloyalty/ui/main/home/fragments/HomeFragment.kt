/*
 * Builds the home dashboard: on view creation it starts a coin animation, runs a four-step guided
 * tour over the coins, rank, achievements and announcements sections, and observes repository
 * LiveData for offers, an image, user points, announcements, the leaderboard and achievements.
 * Most responses go to HomeCallback objects built from this fragment plus a distinct integer, and
 * those callbacks call back into public members such as binding, showLeaderboard and
 * setButtonsVisibility. The binding exists only between onCreateView and onDestroyView. The host
 * activity must implement TabChangeListener, and onResume re-syncs the leaderboard toggle and the
 * profile header every time the screen comes back.
 */
package com.briroren.retailerloyalty.ui.main.home.fragments

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.LinearLayoutManager
import achievement.adapter.EventsAdapter
import app.ui.announcement.AnnouncementClickListener
import api.ApiUpdate
import binding.HomeFragmentBinding
import home.callbacks.BounceAnimationListener
import home.callbacks.HomeCallback
import home.callbacks.LeaderBoardClickListener
import home.callbacks.PagerScrollClickListener
import home.callbacks.TokenCompleteListener
import com.bumptech.glide.Glide
import com.google.firebase.messaging.FirebaseMessaging
import com.briroren.retailerloyalty.R
import com.briroren.retailerloyalty.ui.MainActivity
import com.briroren.retailerloyalty.ui.main.home.model.DailyDeviceLog
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.DashBoardLeader
import com.briroren.retailerloyalty.ui.main.home.model.leaderboard.LeaderBoardRequest
import com.briroren.retailerloyalty.ui.main.home.viewmodel.HomeViewModel
import com.briroren.retailerloyalty.ui.user.createaccount.model.GetProfileModel
import com.briroren.retailerloyalty.ui.user.login.model.LoginResponseModel
import com.briroren.retailerloyalty.util.AppUtils
import app.ui.common.TabChangeListener
import dagger.hilt.android.AndroidEntryPoint
import image.ImageOptions
import inject.OfferClickListener
import org.imaginativeworld.whynotimagecarousel.model.CarouselItem
import showcase.TourSequence
import showcase.TourSettings
import showcase.TourStepBuilder
import showcase.TourStepView

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), AnnouncementClickListener, OfferClickListener {
    val viewModel by viewModels<HomeViewModel>()
    private var _binding: HomeFragmentBinding? = null
    /**
     * Force-unwraps _binding, so reading it before onCreateView or after onDestroyView throws;
     * observers are tied to viewLifecycleOwner so their callbacks stop at the same moment the
     * binding is cleared.
     */
    val binding: HomeFragmentBinding get() = _binding!!
    var fragmentListener: TabChangeListener? = null
    /**
     * Filled from shared preferences in onViewCreated; its userId feeds the points, achievements,
     * leaderboard and device-log requests, which receive null when nobody is stored.
     */
    var loginResponse: LoginResponseModel? = null
    @JvmField val leaderItems = ArrayList<CarouselItem>()
    @JvmField
    var leaderAdapter: EventsAdapter? = null
    @JvmField
    var district: String? = null
    @JvmField
    var retryCount = 0

    override fun onAttach(newBase: Context) {
        super.onAttach(newBase)
        try {
            // A host that does not implement TabChangeListener fails here at attach time with a
            // clearer message, instead of later when changeTab is called.
            fragmentListener = newBase as TabChangeListener
        } catch (e: ClassCastException) {
            throw ClassCastException("$newBase must implement FragmentToActivity")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // Inflates without attaching to the container, because the fragment manager adds the
        // returned view itself.
        val view = inflater.inflate(R.layout.home_fragment, container, false)
        _binding = HomeFragmentBinding.bind(view)
        return view
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null // Clean up the binding reference
    }
    override fun onResume() {
        super.onResume()
        // Only the exact string "district" selects position 0; any other value, including null or
        // "state", selects position 1, so the toggle matches the scope last stored in the view
        // model.
        if (viewModel.leaderType == "district") {
            binding.dynamicDrawableGroup.setPosition(0)
        } else {
            binding.dynamicDrawableGroup.setPosition(1)
        }

        try {
            // A host of another type throws ClassCastException, which is caught and logged; a null
            // activity makes the safe call skip updateApi.
            val mainActivity = activity as MainActivity?
            mainActivity?.updateApi(ApiUpdate())
        } catch (e: Exception) {
            Log.e("ERROR", "${e.localizedMessage}")
        }
        // Runs on every resume, so edits saved to the stored profile elsewhere appear when the
        // user returns here.
        showProfile(viewModel.repo.appSharedPreferences.profile)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (activity as MainActivity?)?.supportActionBar?.title = "Home"
        // drawerToggle lives on the MainActivity companion and may be null, hence the safe call.
        MainActivity.drawerToggle?.isDrawerIndicatorEnabled = true
        // Load your animation
        val animation: Animation = AnimationUtils.loadAnimation(requireContext(), R.anim.slide_down)

// Start the animation on the coin image
        binding.imgCoin.startAnimation(animation)

// Set the animation listener
        animation.setAnimationListener(BounceAnimationListener(this))

        // Walkthrough of the home screen, one step per highlighted section
        val parameters = TourSettings()
        parameters.delay = 100.toLong()
        val sequence = TourSequence(requireActivity())
        // Registers a listener that ignores both arguments.
        sequence.onItemShownListener = TourSequence.OnItemShownListener { _, _ -> }
        sequence.settings = parameters
        //COINS
        val coinsStep = TourStepBuilder(requireActivity())
        // The Skip label goes through Html.fromHtml so the font tag colours it black.
        TourStepView.setSkipText(coinsStep.stepView, Html.fromHtml("<font color=#000>Skip</font>"))
        TourStepView.setMaskColor(coinsStep.stepView, resources.getColor(R.color.lightblue))
        TourStepView.setContentTextColor(coinsStep.stepView, resources.getColor(R.color.black))
        TourStepView.setDismissTextColor(coinsStep.stepView, resources.getColor(R.color.black))
        TourStepView.setTitleTextColor(coinsStep.stepView, resources.getColor(R.color.black))
        coinsStep.setTarget(binding.constrainTwo)
        TourStepView.setDismissText(coinsStep.stepView, "Got it")
        TourStepView.setContentText(coinsStep.stepView, "Check total PrideCoins earned")
        // The same shape and width settings are applied to all four steps.
        coinsStep.shapeType = 1
        coinsStep.fullWidth = false
        sequence.addItem(coinsStep.build())
        //PRIDE RANK
        val rankStep = TourStepBuilder(requireActivity())
        TourStepView.setSkipText(rankStep.stepView, Html.fromHtml("<font color=#000>Skip</font>"))
        TourStepView.setMaskColor(rankStep.stepView, resources.getColor(R.color.lightblue))
        TourStepView.setContentTextColor(rankStep.stepView, resources.getColor(R.color.black))
        TourStepView.setDismissTextColor(rankStep.stepView, resources.getColor(R.color.black))
        TourStepView.setTitleTextColor(rankStep.stepView, resources.getColor(R.color.black))
        rankStep.setTarget(binding.llone)
        TourStepView.setDismissText(rankStep.stepView, "Got it")
        TourStepView.setContentText(rankStep.stepView, "Check your pride rank and find the top performers in the state/district wise")
        rankStep.shapeType = 1
        rankStep.fullWidth = false
        sequence.addItem(rankStep.build())
        //ACHIEVMENTS POINTS
        val achievementsStep = TourStepBuilder(requireActivity())
        // Unlike the other three steps, this one sets no skip text.
        TourStepView.setMaskColor(achievementsStep.stepView, resources.getColor(R.color.lightblue))
        TourStepView.setContentTextColor(achievementsStep.stepView, resources.getColor(R.color.black))
        TourStepView.setDismissTextColor(achievementsStep.stepView, resources.getColor(R.color.black))
        TourStepView.setTitleTextColor(achievementsStep.stepView, resources.getColor(R.color.black))
        achievementsStep.setTarget(binding.llthree)
        TourStepView.setDismissText(achievementsStep.stepView, "Got it")
        TourStepView.setContentText(achievementsStep.stepView, "Check your score of all the activities under achievements")
        achievementsStep.shapeType = 1
        achievementsStep.fullWidth = false
        sequence.addItem(achievementsStep.build())
        //ANNOUNCEMENTS
        val announcementsStep = TourStepBuilder(requireActivity())
        TourStepView.setMaskColor(announcementsStep.stepView, resources.getColor(R.color.lightblue))
        TourStepView.setContentTextColor(announcementsStep.stepView, resources.getColor(R.color.black))
        TourStepView.setDismissTextColor(announcementsStep.stepView, resources.getColor(R.color.black))
        TourStepView.setTitleTextColor(announcementsStep.stepView, resources.getColor(R.color.black))
        announcementsStep.setTarget(binding.lltwo)
        TourStepView.setSkipText(announcementsStep.stepView, Html.fromHtml("<font color=#000>Skip</font>"))
        TourStepView.setDismissText(announcementsStep.stepView, "Got it")
        TourStepView.setContentText(announcementsStep.stepView, "Don’t miss all the interesting announcements")
        announcementsStep.shapeType = 1
        announcementsStep.fullWidth = false
        sequence.addItem(announcementsStep.build())
        // Starts only after all four steps are added, so they run in the order added: coins, rank,
        // achievements, announcements.
        sequence.start()

        // Both spinners are shown before the requests below are issued.
        binding.progressBarLeader.visibility = VISIBLE
        binding.progressBarAnnouncement.visibility = VISIBLE
        // Tells the host that tab 0 is the current tab.
        fragmentListener?.changeTab(0)
        // The scope word is appended as stored, e.g. "district" gives "Top performer in your
        // district".
        binding.tvPerformanceTitle.text = ("Top performer in your ").plus(viewModel.leaderType)
        binding.imgCoin.visibility = VISIBLE
        binding.tvPoint.visibility = VISIBLE
        binding.llCoinContainer.visibility = VISIBLE
        loginResponse = viewModel.repo.appSharedPreferences.loginResponse
        // The token request uses isOnline while the offer request below uses isNetworkAvailable,
        // so the two are gated by separate checks.
        if (AppUtils.isOnline(requireContext())) {
            FirebaseMessaging.getInstance().token
                .addOnCompleteListener(TokenCompleteListener(this))
        }

        // Checking internet connection
        if (AppUtils.isNetworkAvailable(requireContext())) {
            // The second HomeCallback argument differs for every registration (0 to 6),
            // distinguishing which request a response belongs to.
            viewModel.repo.getHomeOffer().observe(
                viewLifecycleOwner, HomeCallback(this,0)
            )
        }

        // Once the offer dialog has shown its image, the offer counts as seen.
        viewModel.offerImageId.observe(viewLifecycleOwner) { viewModel.repo.postOffer(it) }

        //Daily device log
        if (AppUtils.isOnline(requireContext())) {
            // Joins manufacturer and model with a space, e.g. "Google" and "Pixel 7" give "Google
            // Pixel 7".
            val modelNumber = "${Build.MANUFACTURER} ${Build.MODEL}"
            Log.e("MODEL_NUMBER",modelNumber)
            // Sends one device-log record on each view creation; the app version is a fixed string
            // rather than read from the package.
            viewModel.repo.dailyDeviceLog(
                DailyDeviceLog(
                    device_id = (AppUtils.getDeviceId(requireContext())),
                    android_version = Build.VERSION.RELEASE,
                    user = loginResponse?.user?.userId,
                    app_version = "2.9",
                    device_name = modelNumber,
                )
            )
        }
        //Handling back press button
        val callBack = object : OnBackPressedCallback(true) {
            // Finishes the whole activity instead of popping the back stack, so Back on this
            // screen leaves the app screen.
            override fun handleOnBackPressed() {
                requireActivity().finish()
            }
        }
        // Bound to viewLifecycleOwner, so the callback is removed automatically when the view is
        // destroyed and does not linger after navigating away.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, callBack)
        viewModel.repo.getImage(requireContext())
            .observe(viewLifecycleOwner, HomeCallback(this,1))
        // One horizontal manager instance is shared by the list and both scroll buttons, so the
        // buttons act on the same list they control.
        val layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        binding.achievedRecycle
            .setLayoutManager(layoutManager)
        viewModel.repo.getUserPoint(requireContext(), loginResponse?.user?.userId)
            .observe(viewLifecycleOwner, HomeCallback(this,2))
        //ScrolPagerButton
        binding.imgLeftScroll.setOnClickListener(PagerScrollClickListener(layoutManager, this))
        // Same two arguments as the left button in reverse order, which makes Kotlin pick a
        // different PagerScrollClickListener constructor.
        binding.imgRightScroll.setOnClickListener(PagerScrollClickListener( this, layoutManager))
        viewModel.repo.getAnnouncement(requireContext(), -1)
            .observe(viewLifecycleOwner, HomeCallback(this,3))

        // leaderboard data
        fetchLeaderboard(viewModel.leaderType)
        viewModel.repo.getAchievement(
            requireContext(),
            loginResponse?.user?.userId
        ).observe(viewLifecycleOwner, HomeCallback(this,4))
        // The title tap opens the leaderboard on DEFAULT_TAB, while the podium images below pass
        // ranks 1 to 3.
        binding.tvLeadertitle.setOnClickListener(LeaderBoardClickListener(this, DEFAULT_TAB))
        binding.dynamicDrawableGroup
            .setOnClickedButtonListener(HomeCallback(this,5))

    }


    /**
     * Each call adds another observer to whatever LiveData getLeaderBoard returns, always with 1
     * as the third request field; the toggle handler can call it again with a different territory.
     */
    fun fetchLeaderboard(territoryPart: String?) {
        viewModel.repo.getLeaderBoard(
            requireContext(),
            LeaderBoardRequest(territoryPart, loginResponse?.user?.userId, 1
            )
        ).observe(
            viewLifecycleOwner, HomeCallback(this,6)
        )
    }

    /**
     * Entries are picked by their rank field rather than list position, so the list can arrive in
     * any order; for an empty list the three slots get the person icon and are disabled, and the
     * point texts keep their previous values.
     */
    fun showLeaderboard(items: List<DashBoardLeader>) {
        val options = ImageOptions.defaultOptions
        if (items.size == 0) {
            binding.image1ST.setImageResource(R.drawable.ic_baseline_person_24)
            binding.image2nd.setImageResource(R.drawable.ic_baseline_person_24)
            binding.image3nd.setImageResource(R.drawable.ic_baseline_person_24)
            binding.image1ST.isEnabled = false
            binding.image2nd.isEnabled = false
            binding.image3nd.isEnabled = false
        } else {
            binding.image1ST.isEnabled = true
            binding.image2nd.isEnabled = true
            binding.image3nd.isEnabled = true
        }
        if (items.isNotEmpty()) {
            try {
                // Only this first load is wrapped in try; an error is logged and the point text
                // below is still set.
                Glide.with(requireActivity()).load(items.firstOrNull { it.rank == 1 }?.photoUrl).apply(options)
                    .error(R.drawable.no_image).into(binding.image1ST)

            } catch (e: Exception) {
                Log.e("glidefail", "SetHeroFlags: $e")
            }
            // A missing rank falls back to 0 points, so with ranks 1 and 3 only, the second slot
            // shows formatCurrency(0.0) and Glide's no_image after the null URL fails.
            binding.tvPointFirst.setText(AppUtils.formatCurrency(
                (items.firstOrNull { it.rank == 1 }?.point ?: 0).toDouble()) + " " + Html.fromHtml("<i><small>coins</small></i>"))
            // Each podium image opens the leaderboard listener with its own rank.
            binding.image1ST.setOnClickListener(LeaderBoardClickListener( this, 1))
            Glide.with(requireActivity()).load(items.firstOrNull { it.rank == 2 }?.photoUrl)
                .apply(options)
                .error(R.drawable.no_image).into(binding.image2nd)
            binding.tvPointSecond.setText(
                AppUtils.formatCurrency(
                    (items.firstOrNull { it.rank == 2 }?.point ?: 0).toDouble())+ " " + Html.fromHtml("<i><small>coins</small></i>"))
            binding.image2nd.setOnClickListener(LeaderBoardClickListener(this, 2))
            Glide.with(requireActivity()).load(items.firstOrNull { it.rank == 3 }?.photoUrl)
                .apply(options)
                .error(R.drawable.no_image).into(binding.image3nd)
            binding.tvPointThird.setText(
                AppUtils.formatCurrency(
                (items.firstOrNull { it.rank == 3 }?.point ?: 0).toDouble()
            )
                    + " " + Html.fromHtml("<i><small>coins</small></i>")
            )
            binding.image3nd.setOnClickListener(LeaderBoardClickListener(this,3))
        }
    }

    /**
     * The user spinner is hidden only when ownerName is non-null and non-empty; otherwise it stays
     * visible while the texts are still set, with a null profile giving empty name and shop.
     */
    fun showProfile(profile: GetProfileModel?) {
        if (!(profile?.ownerName == null || profile.ownerName!!.length == 0)) {
            binding.progressBarUser.visibility = GONE
        }
        binding.tvName.text = profile?.ownerName ?: ""
        binding.tvShopName.text = profile?.name ?: ""
        val loginResponse = viewModel.repo.appSharedPreferences.loginResponse
        val dateTime: String? =
            loginResponse?.user?.joinDate?.let {
                // run makes AppUtils the receiver so its member extension
                // getFirstCommaSeparatedPart can be called on the join date; only the part before
                // the first comma is reformatted from year-month-day to day-month-year.
                AppUtils.formatYmdToDayMonthYear(AppUtils.run { it.getFirstCommaSeparatedPart() })
            }
        // When joinDate is null, dateTime is null and string concatenation appends the literal
        // "null".
        binding.tvAddress.text =
            "Pride Member Since : " + dateTime
    }

    /**
     * INVISIBLE rather than GONE keeps each arrow's space, so the list and the other arrow do not
     * move when one arrow hides.
     */
    fun setButtonsVisibility(hideLeft: Boolean, hideRight: Boolean) {
        if (hideLeft) {
            binding.imgLeftScroll?.visibility = View.INVISIBLE
        } else {
            binding.imgLeftScroll?.visibility = View.VISIBLE
        }
        if (hideRight) {
            binding.imgRightScroll?.visibility = View.INVISIBLE
        } else {
            binding.imgRightScroll?.visibility = View.VISIBLE
        }
    }

    companion object {
        /**
         * Tab index passed to LeaderBoardClickListener when the leaderboard title is tapped.
         */
        const val DEFAULT_TAB = 0
    }
}
