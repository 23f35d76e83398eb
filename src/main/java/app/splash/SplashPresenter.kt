/*
 * Drives the splash screen: it fades in a logo, then merges region config, user data, check state,
 * consent, link resolution, the tracking choice and a minimum-delay timer into one stream. Each
 * combined value is mapped by SplashMapper and routed by navigateToNextScreen. Routing picks, in
 * order, a target screen, an error message, the onboarding layout, or openNextScreen. The config
 * stream calls onGeoblockingResult before onCheckResult, so isGeoblocked is set before any check
 * state or navigation reads it. Check results enter the stream through stateSubject, fed directly
 * by onCheckResult on failure and by pushCheckState.
 */
package app.splash

import app.base.BasePresenter
import app.prefs2.PreferencesProvider
import app.preferences.AnalyticsPreferences
import app.preferences.PreferenceHolder
import app.tracking.ScreenTracker
import appconfig.AppConfigProvider
import coil.Coil
import coil.request.ImageRequest
import coil.transition.Transition
import com.norrivia.activity_splash.databinding.ActivitySplashBinding
import datastore.PreferenceValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asObservable
import mapper.SplashMapper
import schedulers.DispatcherProvider
import storage.LinkStore
import tracking.EventTracker
import view.ViewInfoProvider
import view.ViewProvider

import android.os.Build
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.core.content.ContextCompat
import androidx.core.view.WindowInsetsControllerCompat
import androidx.viewbinding.ViewBindings

import com.makeramen.roundedimageview.RoundedImageView
import com.norrivia.activity.link.LinkHandlingActivity
import com.norrivia.activity.link.model.LinkHandlingActivityArgsData
import com.norrivia.activity.navigation.CommonActivityScreenType
import com.norrivia.activity.splash.SplashActivity
import com.norrivia.activity.splash.model.SplashCheckState
import com.norrivia.activity.splash.model.SplashLogoUiState
import com.norrivia.activity.splash.model.SplashUiStateWrapper
import com.norrivia.common.view.NorriviaSubmitButton
import com.norrivia.core.model.AppType
import com.norrivia.core.navigation.model.Modality
import com.norrivia.link.DynamicLink
import com.norrivia.multiplatform.data.common.model.CountryType

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject

import java.util.Objects
import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode
import deeplink.DeepLinkManager
import org.koin.core.component.get
import com.norrivia.luckydays.R

/**
 * Views are reached through view() cast to SplashActivity, so every view-touching method assumes
 * the attached view is that activity; any other view type fails with ClassCastException.
 */
class SplashPresenter(
    private val mapper: SplashMapper,
    private val splashUserProvider: ViewInfoProvider<*>,
    private val splashConfigProvider: ViewProvider,
    val analytics: EventTracker,
    val splashLocalSource: PreferencesProvider,
    private val analyticsLocalSource: PreferenceHolder,
    private val screenVisitAnalyticsLogger: ScreenTracker,
    val appConfigProvider: AppConfigProvider?,
    val remoteConfigSource: LinkStore?,
    val externalScope: CoroutineScope,
    private val dispatcherProvider: DispatcherProvider
) : BasePresenter(), SplashContract {
    /**
     * Read only by openNextScreen: when it carries deepLinkData the splash opens link handling
     * instead of the main screen; it is public and never written in this class.
     */
    var deepLink: DynamicLink? = null
    /**
     * Set by onGeoblockingResult from each config value; while true, openNextScreen navigates
     * nowhere and the onboarding is not shown. It stays false until the first config arrives.
     */
    private var isGeoblocked: Boolean = false
    /**
     * Null until navigateToNextScreen receives its first result; onStart builds the combined
     * stream only while it is null.
     */
    private var uiStateWrapper: SplashUiStateWrapper? = null

    /**
     * Created with no initial value, so the combineLatest in onStart emits nothing until a first
     * check state is pushed.
     */
    private val stateSubject: BehaviorSubject<SplashCheckState> = BehaviorSubject.create()
    /**
     * Built once, on first access; the synchronized mode makes concurrent first reads share one
     * ConsentLoader. It reads trackingLocalSource, whose getter throws ClassCastException if
     * analyticsLocalSource is not AnalyticsPreferences.
     */
    private val consentLoaderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { ConsentLoader(trackingLocalSource) }

    /** The analytics preferences: where the consent answer and the tracking choice are stored. */
    val trackingLocalSource: AnalyticsPreferences
        get() = analyticsLocalSource as AnalyticsPreferences

    fun schedulers() = stateStore

    override fun onViewCreated() {
        super.onViewCreated()
        val activity = view() as SplashActivity
        // With appType fixed to GAMES, the when resolves through the GAMES branch. There the two
        // exact-country checks come before isNapoleonBrand, so they win if a country matches both;
        // any other country gets the plain games logo.
        val appType = AppType.GAMES
        val countryType = CountryType.BRAZIL
        val logoRes = when (appType) {
            AppType.SOCIAL -> R.mipmap.logoSocial
            AppType.SPORT -> if (countryType.isNapoleonBrand) R.mipmap.logoSportNapoleon else R.mipmap.logoSport
            AppType.GAMES -> when {
                countryType == CountryType.ROMANIA_NAPOLEON -> R.mipmap.logoGamesRomaniaNapoleon
                countryType == CountryType.NAPOLEON_DICE -> R.mipmap.logoGamesNapoleonDice
                countryType.isNapoleonBrand -> R.mipmap.logoGamesNapoleon
                else -> R.mipmap.logoGames
            }
        }
        val uiState = SplashLogoUiState(logoRes)
        activity.window.statusBarColor = activity.getColor(R.color.splash_status_bar)
        (activity.requireBinding() as ActivitySplashBinding).splashLogo
            .setImageDrawable(SplashResources.requireDrawable(activity, uiState.logoRes))
        val splashLogo = (activity.requireBinding() as ActivitySplashBinding).splashLogo
        // Fades the logo from its current alpha to fully opaque over 500 ms at a constant rate,
        // with no delay; a ViewPropertyAnimator starts on its own without an explicit start().
        splashLogo.animate().setStartDelay(0L).setDuration(500L)
            .setInterpolator(LinearInterpolator()).alpha(1.0f)
    }

    override fun onStart() {
        super.onStart()
        // Once a result has been handled, setup is skipped, so returning to a started splash does
        // not rebuild the stream or relaunch the link and check jobs.
        if (uiStateWrapper == null) {
            // distinctUntilChanged drops a config equal to the previous one, so a repeated config
            // does not relaunch the check job.
            val configChanges = SplashConfigFlow(splashConfigProvider).asObservable().distinctUntilChanged()
            // A config that blocks the user's region is reported before the check passes.
            val checkedConfig = configChanges.observeOn(AndroidSchedulers.mainThread()).doOnNext { config ->
                onGeoblockingResult(config.geoblocked)
                // true launches CheckPassedJob; false pushes a failed SplashCheckState straight
                // into stateSubject.
                onCheckResult(!config.geoblocked)
            }
            val userChanges = SplashUserFlow(splashUserProvider).asObservable().distinctUntilChanged()
            val stateChanges = stateSubject.distinctUntilChanged()
            // The first read creates the loader; later starts would reuse the same instance.
            val consentLoader = consentLoaderLazy.value
            val consentObservable = consentLoader.load().asObservable()
            // When the splash starts waiting for its link, the deep-link manager starts taking the
            // links the SDK hands the app and saving them.
            val callbackObservable = Observable.create<Any> { emitter ->
                externalScope.launch(dispatcherProvider.io) { ResolveDynamicLinkCoroutine(this@SplashPresenter, emitter)(this) }
            }.doOnSubscribe { get<DeepLinkManager>().subscribeLinks() }
            // Only the PreferenceValue class is checked at runtime, not its Boolean type argument.
            // A missing choice (null) is mapped to false, so an unanswered preference still lets
            // the combined stream proceed.
            @Suppress("UNCHECKED_CAST")
            val analyticsData = (trackingLocalSource.trackingStore.value as PreferenceValue<Boolean>).data
            val analyticsObservable = analyticsData.map { it ?: false }.asObservable()
            val unit = TimeUnit.MILLISECONDS
            val scheduler = Schedulers.computation()
            Objects.requireNonNull(unit, "unit is null")
            Objects.requireNonNull(scheduler, "scheduler is null")
            // the splash stays visible for at least 1500 ms
            val sources = listOf<Observable<*>>(
                checkedConfig,
                userChanges,
                stateChanges,
                consentObservable,
                callbackObservable,
                analyticsObservable,
                Observable.timer(Math.max(1500L, 0L), unit, scheduler)
            )
            val bufferSize = Observable.bufferSize()
            // combineLatest emits only after all seven sources have emitted at least once, then
            // again whenever any one emits. Its prefetch is twice Rx's default buffer size, e.g.
            // 256 with the default of 128. Because the timer fires once after 1500 ms, nothing
            // reaches navigation before then, even if every other source is ready sooner.
            val combined = Observable.combineLatest(sources, SplashCombiner(), bufferSize shl 1)
            // Every combined value, not only the first, launches a PrefetchConfigCoroutine in
            // externalScope. It runs on the thread of whichever source just emitted, before the
            // switch to the computation scheduler.
            val withSideEffect = combined.doOnNext {
                externalScope.launch { PrefetchConfigCoroutine(this@SplashPresenter)(this) }
            }
            val scheduled = withSideEffect.observeOn(scheduler)
            // Mapping runs on the computation scheduler. The distinctUntilChanged after it relies
            // on SplashUiStateWrapper equality, so an equal result does not navigate twice.
            val mapped = scheduled.map { mapper.map(it) }
            val distinct = mapped.distinctUntilChanged()
            distinct.subscribeToView({ navigateToNextScreen(it as SplashUiStateWrapper) })
        }
    }

    override fun onPause() {}

    override fun onStop() {}

    override fun onDestroy() {}

    /**
     * The flag is stored for both outcomes, so a later false clears an earlier block; only a
     * blocked result shows the localized maintenance text.
     */
    override fun onGeoblockingResult(geoblocked: Boolean) {
        isGeoblocked = geoblocked
        if (geoblocked) {
            val text = mapper.localize("label_geoblocking_error")
            (view() as SplashActivity).showMaintenanceMessage(text)
        }
    }

    /** Hands a check result to the combined stream. */
    fun pushCheckState(state: SplashCheckState) {
        stateSubject.onNext(state)
    }

    override fun onCheckResult(passed: Boolean) {
        if (passed) {
            // The passed case pushes no state here; the combined stream keeps waiting on
            // stateSubject until one arrives, e.g. through pushCheckState.
            externalScope.launch { CheckPassedJob(this@SplashPresenter)(this) }
        } else {
            stateSubject.onNext(SplashCheckState(false, null))
        }
    }

    fun openNextScreen() {
        // Set before the geoblock check, so it is true even when no navigation follows.
        LinkHandlingActivity.launchedFromSplash = true
        if (!isGeoblocked) {
            // A link with deepLinkData takes precedence over the main screen; this method calls
            // finish only on the main-screen path.
            val deepLinkData = deepLink?.deepLinkData
            if (deepLinkData != null) {
                (view() as SplashActivity).navigate(
                    CommonActivityScreenType.LINK_HANDLING,
                    LinkHandlingActivityArgsData(deepLinkData),
                    Modality.UNSPECIFIED
                )
            } else {
                val activity = view() as SplashActivity
                // The main screen receives the splash's own incoming screenData, which is null
                // when the activity has no argsData.
                activity.getNavigator().navigate(
                    activity,
                    CommonActivityScreenType.MAIN_SCREEN,
                    activity.argsData?.screenData,
                    Modality.UNSPECIFIED
                )
                activity.finish()
            }
        }
    }

    /**
     * Results are handled in a fixed order and the first match wins: screenData navigates, else
     * errorMessage shows the maintenance text, else a non-geoblocked onboarding is shown, else
     * openNextScreen runs. For example, a wrapper with both screenData and onboarding only
     * navigates.
     */
    fun navigateToNextScreen(wrapper: SplashUiStateWrapper) {
        // Storing the wrapper first marks the splash as handled for onStart, whichever branch
        // follows.
        uiStateWrapper = wrapper
        val screenData = wrapper.screenData
        if (screenData != null) {
            (view() as SplashActivity).navigate(screenData.screenType, screenData.argsData, Modality.UNSPECIFIED)
            return
        }
        val errorMessage = wrapper.errorMessage
        if (errorMessage != null) {
            (view() as SplashActivity).showMaintenanceMessage(errorMessage)
            return
        }
        val onboarding = wrapper.onboarding
        // A geoblocked user skips the onboarding and falls through to openNextScreen, which then
        // only sets the launch flag.
        if (onboarding != null && !isGeoblocked) {
            val activity = view() as SplashActivity
            (activity.requireBinding() as ActivitySplashBinding).maintenanceTextView.visibility = View.GONE
            val window = activity.window
            val decorView = activity.window.decorView
            // The compat controller picks the implementation for the SDK level.
            WindowInsetsControllerCompat(window, decorView).isAppearanceLightStatusBars = false
            activity.window.statusBarColor = SplashResources.resolveColor(activity, R.mipmap.colorOnboardingStatusBar)
            // A ViewStub can be inflated only once and a second inflate throws
            // IllegalStateException, so this branch can run at most once per activity.
            val root = (activity.requireBinding() as ActivitySplashBinding).onboardingStub.inflate()

            // binds the inflated onboarding layout, failing on the first missing view
            fun missingView(id: Int) =
                NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

            // Each lookup throws a NullPointerException naming the missing id. Lookups whose
            // result is not kept only check that the view exists.
            val firstActionButton = ViewBindings.findChildViewById<View>(root, R.id.onboardingFirstActionButton) as NorriviaSubmitButton?
                ?: throw missingView(R.id.onboardingFirstActionButton)
            val secondActionButton = ViewBindings.findChildViewById<View>(root, R.id.onboardingSecondActionButton) as NorriviaSubmitButton?
                ?: throw missingView(R.id.onboardingSecondActionButton)
            ViewBindings.findChildViewById<View>(root, R.id.onboardingActionsContainer) as LinearLayout? ?: throw missingView(R.id.onboardingActionsContainer)
            val secondaryDescriptionView = ViewBindings.findChildViewById<View>(root, R.id.onboardingSecondaryDescription) as TextView?
                ?: throw missingView(R.id.onboardingSecondaryDescription)
            ViewBindings.findChildViewById<View>(root, R.id.onboardingSecondaryImage) as ImageView? ?: throw missingView(R.id.onboardingSecondaryImage)
            val secondaryTitleView = ViewBindings.findChildViewById<View>(root, R.id.onboardingSecondaryTitle) as TextView?
                ?: throw missingView(R.id.onboardingSecondaryTitle)
            ViewBindings.findChildViewById<View>(root, R.id.onboardingDividerTop) as View? ?: throw missingView(R.id.onboardingDividerTop)
            ViewBindings.findChildViewById<View>(root, R.id.onboardingDividerBottom) as View? ?: throw missingView(R.id.onboardingDividerBottom)
            val inviteContainerView = ViewBindings.findChildViewById<View>(root, R.id.onboardingInviteContainer) as LinearLayout?
                ?: throw missingView(R.id.onboardingInviteContainer)
            val invitePictureView = ViewBindings.findChildViewById<View>(root, R.id.onboardingInvitePicture) as RoundedImageView?
                ?: throw missingView(R.id.onboardingInvitePicture)
            val mainButton = ViewBindings.findChildViewById<View>(root, R.id.onboardingMainButton) as NorriviaSubmitButton?
                ?: throw missingView(R.id.onboardingMainButton)
            ViewBindings.findChildViewById<View>(root, R.id.onboardingMainContainer) as LinearLayout? ?: throw missingView(R.id.onboardingMainContainer)
            val descriptionView = ViewBindings.findChildViewById<View>(root, R.id.onboardingDescription) as TextView?
                ?: throw missingView(R.id.onboardingDescription)
            ViewBindings.findChildViewById<View>(root, R.id.onboardingImage) as ImageView? ?: throw missingView(R.id.onboardingImage)
            val titleView = ViewBindings.findChildViewById<View>(root, R.id.onboardingTitle) as TextView?
                ?: throw missingView(R.id.onboardingTitle)
            // The inflated root must be a MotionLayout, or this cast throws ClassCastException.
            val rootLayout = root as MotionLayout
            ViewBindings.findChildViewById<View>(root, R.id.onboardingOptionsContainer) as LinearLayout? ?: throw missingView(R.id.onboardingOptionsContainer)
            val thirdOptionButton = ViewBindings.findChildViewById<View>(root, R.id.onboardingThirdOptionButton) as NorriviaSubmitButton?
                ?: throw missingView(R.id.onboardingThirdOptionButton)
            val inviteTextView = ViewBindings.findChildViewById<View>(root, R.id.onboardingInviteText) as TextView?
                ?: throw missingView(R.id.onboardingInviteText)
            ViewBindings.findChildViewById<View>(root, R.id.onboardingFooterImage) as ImageView? ?: throw missingView(R.id.onboardingFooterImage)
            val firstOptionButton = ViewBindings.findChildViewById<View>(root, R.id.onboardingFirstOptionButton) as NorriviaSubmitButton?
                ?: throw missingView(R.id.onboardingFirstOptionButton)
            val secondOptionButton = ViewBindings.findChildViewById<View>(root, R.id.onboardingSecondOptionButton) as NorriviaSubmitButton?
                ?: throw missingView(R.id.onboardingSecondOptionButton)
            val fourthOptionButton = ViewBindings.findChildViewById<View>(root, R.id.onboardingFourthOptionButton) as NorriviaSubmitButton?
                ?: throw missingView(R.id.onboardingFourthOptionButton)
            val footerTextView = ViewBindings.findChildViewById<View>(root, R.id.onboardingFooterText) as TextView?
                ?: throw missingView(R.id.onboardingFooterText)

            // Only the top padding changes, set to the status bar height, so the layout starts
            // below the status bar and keeps its other padding.
            rootLayout.setPadding(
                rootLayout.paddingLeft,
                activity.statusBarHeight,
                rootLayout.paddingRight,
                rootLayout.paddingBottom
            )
            titleView.text = onboarding.title
            descriptionView.text = onboarding.description
            mainButton.text = onboarding.mainButtonText
            secondaryTitleView.text = onboarding.secondaryTitle
            secondaryDescriptionView.text = onboarding.secondaryDescription
            firstActionButton.text = onboarding.firstActionText
            secondActionButton.text = onboarding.secondActionText
            footerTextView.text = onboarding.footerText
            val pictureUrl = onboarding.invitePictureUrl
            // The invite block is shown only when a picture URL exists.
            inviteContainerView.visibility = if (pictureUrl != null) View.VISIBLE else View.GONE

            // The placeholder and the error image are the splash image; a 0 resource id counts
            // as unset.
            val placeholder = ContextCompat.getDrawable(activity, R.drawable.splash_image)
            val context = invitePictureView.context
            // The app's one image loader.
            val loader = Coil.imageLoader(context)
            val requestBuilder = ImageRequest.Builder(invitePictureView.context)
                .data(pictureUrl)
                .target(invitePictureView)
                .placeholder(placeholder)
                .error(placeholder)
                .transition(Transition.NONE)
            val request = requestBuilder.build()
            // enqueue loads asynchronously into invitePictureView; Transition.NONE sets the result
            // without a crossfade.
            loader.enqueue(request)

            inviteTextView.text = onboarding.inviteText
            firstOptionButton.setTextAndVisibility(onboarding.firstOptionText)
            secondOptionButton.setTextAndVisibility(onboarding.secondOptionText)
            thirdOptionButton.setTextAndVisibility(onboarding.thirdOptionText)
            fourthOptionButton.setTextAndVisibility(onboarding.fourthOptionText)
            // Each index tells SplashClickListener which button was tapped. The numbers do not
            // follow option order: main is 0, the actions are 1 and 2, third and fourth options
            // are 3 and 4, first and second options are 5 and 6.
            mainButton.setOnClickListener(SplashClickListener(activity, 0))
            firstActionButton.setOnClickListener(SplashClickListener(activity, 1))
            secondActionButton.setOnClickListener(SplashClickListener(activity, 2))
            thirdOptionButton.setOnClickListener(SplashClickListener(activity, 3))
            fourthOptionButton.setOnClickListener(SplashClickListener(activity, 4))
            firstOptionButton.setOnClickListener(SplashClickListener(activity, 5))
            secondOptionButton.setOnClickListener(SplashClickListener(activity, 6))
            // Returning leaves the splash on the onboarding; the next screen opens only when
            // openNextScreen is called again, e.g. via proceed.
            return
        }
        // Reached when nothing above matched, including an onboarding withheld because of
        // geoblocking.
        openNextScreen()
    }

    override fun resume() {
        super.resume()
    }

    /** The onboarding's "continue" buttons: the splash goes on to the next screen. */
    fun proceed() {
        openNextScreen()
    }

    /** Runs a permission request the onboarding started; the answer itself is not needed here. */
    fun startRequest(request: Completable) {
        // onErrorComplete turns a failure into completion, so this subscribe(), which has no error
        // handler, never passes an error to RxJavaPlugins. The subscription is kept in disposables
        // along with the presenter's others.
        disposables.add(request.onErrorComplete().subscribe())
    }


    /** Marks the analytics consent as answered (the onboarding's consent buttons). */
    suspend fun refreshPermissions() {
        RefreshPermissionsCoroutine(this).invoke(scope)
    }

    /** Stores whether usage statistics may be collected (the consent answer). */
    suspend fun setTracking(enabled: Boolean) {
        SetTrackingCoroutine(this, enabled).invoke(scope)
    }
}
