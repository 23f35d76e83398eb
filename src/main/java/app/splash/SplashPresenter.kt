package app.splash

import analyticslocal.AnalyticsLocalSource
import analyticslocal.AnalyticsLocalSourceImpl
import analyticsstore.AnalyticsStore
import app.base.BasePresenter
import appconfig.AppConfigProvider
import callback.PresenterCallback
import combiner.SplashCombiner
import consent.ConsentLoadBlock
import consent.ConsentLoader
import consentstore.ConsentStore
import consumer.PresenterConsumer
import createdobservable.CreatedObservable
import databinding.ActivitySplashBinding
import dispatcher.DispatcherProvider
import flowemit.FlowEmitter
import imageload.ImageLoadOptions
import imagerequest.RequestBuilder
import imagerequest.TransformationsKey
import imagerequest.TransitionKey
import imagetarget.ImageViewDisplay
import imaging.Images
import imaging.Loader
import imaging.LoaderFactory
import imaging.LoaderSingleton
import imaging.RealLoader
import initializer.PresenterInitializer
import insets.InsetsControllerApi30
import insets.InsetsControllerApi35
import insets.InsetsControllerLegacy
import lambdas.SplashLambda
import launcher.LaunchScope
import launcher.ScopeLauncher
import listcopy.ListCopies
import listjoin.ListJoiner
import mapper.SplashMapper
import mapping.MapperFunction
import navigation.ScreenNavigation
import navigationhost.ScreenHost
import navigatorext.NavigatorExt
import presenterrx.PresenterRx
import reactive.BufferConfig
import reactive.EventSource
import remoteconfig.RemoteConfigSource
import resourceutils.ResourceUtils
import rxbridge.RxBridge
import schedulers.SchedulerPool
import screenvisit.ScreenVisitAnalyticsLogger
import splashanalytics.SplashAnalyticsEventLogger
import splashlocal.LocalFlowSource
import splashlocal.SplashLocalSource
import splashprovider.SplashConfigProvider
import splashprovider.SplashUserProvider
import splashsource.SplashConfigFlow
import splashsource.SplashUserFlow
import statusbar.StatusBarUtils
import subject.StateSubject
import transition.DefaultTransition
import viewfinder.ViewFinder

import android.os.Build
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.motion.widget.MotionLayout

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
import com.norrivia.geolocs.navigation.KeyboardController
import com.norrivia.link.DynamicLink
import com.norrivia.multiplatform.data.common.model.CountryType

import io.reactivex.rxjava3.internal.functions.b_2
import io.reactivex.rxjava3.internal.operators.observable.ObservableTimer
import io.reactivex.rxjava3.internal.operators.observable.d_2
import io.reactivex.rxjava3.internal.operators.observable.g_2
import io.reactivex.rxjava3.internal.operators.observable.i
import io.reactivex.rxjava3.internal.operators.observable.k_2

import java.util.Objects
import java.util.concurrent.TimeUnit

import kotlin.LazyThreadSafetyMode
import kotlin.jvm.internal.E_2

/**
 * Presenter for the splash screen. It combines config, user, check state, consent, a callback
 * source, analytics data and a minimum display timer into one stream. Each mapped result goes to
 * navigateToNextScreen.
 */
class SplashPresenter(
    private val mapper: SplashMapper,
    private val splashUserProvider: SplashUserProvider,
    private val splashConfigProvider: SplashConfigProvider,
    private val analyticsEventLogger: SplashAnalyticsEventLogger,
    private val splashLocalSource: SplashLocalSource,
    private val analyticsLocalSource: AnalyticsLocalSource,
    private val screenVisitAnalyticsLogger: ScreenVisitAnalyticsLogger,
    private val appConfigProvider: AppConfigProvider?,
    private val remoteConfigSource: RemoteConfigSource?,
    private val externalScope: LaunchScope,
    private val dispatcherProvider: DispatcherProvider
) : BasePresenter(), SplashContract {
    /**
     * A non-null deepLinkData routes openNextScreen to link handling instead of the main screen.
     */
    var deepLink: DynamicLink? = null
    /**
     * This stays false until onGeoblockingResult reports otherwise.
     */
    private var isGeoblocked: Boolean = false
    private var uiStateWrapper: SplashUiStateWrapper? = null

    /**
     * This subject feeds check results from onCheckResult into the combined stream in onStart.
     */
    private val stateSubject: StateSubject = StateSubject.create()
    /**
     * The consent loader is created on first use in onStart, under a lock, and reused after that.
     */
    private val consentLoaderLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, PresenterInitializer(this, 11))

    override fun onViewCreated() {
        super.onViewCreated()
        val activity = view() as SplashActivity
        // Both values are fixed, so only the GAMES branch is taken here.
        val appType = AppType.GAMES
        val countryType = CountryType.BRAZIL
        val logoRes = when (appType) {
            AppType.SOCIAL -> 2130904294
            AppType.SPORT -> if (countryType.isNapoleonBrand()) 2130904284 else 2130904290
            AppType.GAMES -> when {
                // The two specific countries are tested before isNapoleonBrand(), so they keep
                // their own logo even if that test would also match them.
                countryType == CountryType.ROMANIA_NAPOLEON -> 2130904279
                countryType == CountryType.NAPOLEON_DICE -> 2130904281
                countryType.isNapoleonBrand() -> 2130904278
                else -> 2130904287
            }
        }
        val uiState = SplashLogoUiState(logoRes)
        StatusBarUtils.setStatusBarColor(activity, activity.getColor(2131034898))
        (activity.requireBinding() as ActivitySplashBinding).splashLogo
            .setImageDrawable(ResourceUtils.requireDrawable(activity, logoRes))
        val splashLogo = (activity.requireBinding() as ActivitySplashBinding).splashLogo
        // This is a linear fade to full alpha over 500 ms with no delay. It is only visible if the
        // logo starts below alpha 1.
        splashLogo.animate().setStartDelay(0L).setDuration(500L)
            .setInterpolator(LinearInterpolator()).alpha(1.0f)
    }

    override fun onStart() {
        super.onStart()
        // uiStateWrapper is set only in navigateToNextScreen, so the pipeline is rebuilt on every
        // onStart until a first result arrives. After that, coming back to the screen does not
        // subscribe again or repeat navigation.
        if (uiStateWrapper == null) {
            val configObservable = RxBridge.observe(FlowEmitter(3, SplashConfigFlow()))
            val configChanges = i(configObservable, 0)
            val userObservable = RxBridge.observe(FlowEmitter(3, SplashUserFlow()))
            val userChanges = i(userObservable, 0)
            val stateChanges = i(stateSubject, 0)
            val consentLoader = consentLoaderLazy.value as ConsentLoader
            val consentStore = consentLoader.store as ConsentStore
            val consentObservable = RxBridge.observe(ConsentLoadBlock(consentStore.loadContext, consentLoader, false))
            val callbackObservable = CreatedObservable(1, PresenterCallback(8, this))
            val analyticsData = ((analyticsLocalSource as AnalyticsLocalSourceImpl).storeLazy.value as AnalyticsStore).data()
            val analyticsObservable = RxBridge.observe(FlowEmitter(4, LocalFlowSource(analyticsData, 1)))
            val unit = TimeUnit.MILLISECONDS
            val scheduler = SchedulerPool.timerScheduler
            // These checks fail fast with a named message before the timer source is built.
            Objects.requireNonNull(unit, "unit is null")
            Objects.requireNonNull(scheduler, "scheduler is null")
            // the splash stays visible for at least 1500 ms
            val sources = arrayOf<EventSource<*>>(
                configChanges,
                userChanges,
                stateChanges,
                consentObservable,
                callbackObservable,
                analyticsObservable,
                ObservableTimer(Math.max(1500L, 0L), unit, scheduler)
            )
            val bufferSize = BufferConfig.bufferSize
            b_2.a(bufferSize, "bufferSize")
            // The prefetch is twice the configured buffer size, so a size of 128 gives 256.
            val combined = d_2(sources, SplashCombiner(20), bufferSize shl 1)
            val withSideEffect: EventSource<*> = g_2(combined, PresenterConsumer(15, this), b_2.c, 1)
            val scheduled = withSideEffect.runOn(scheduler)
            val mapped = k_2(scheduled, MapperFunction(14, mapper), 2)
            val distinct = i(mapped, 0)
            PresenterRx.subscribe(this, distinct, this::navigateToNextScreen, null, 5)
        }
    }

    override fun onPause() {}

    override fun onStop() {}

    override fun onDestroy() {}

    /**
     * The stored flag later blocks both openNextScreen and the onboarding branch. A true result
     * also shows the localized error.
     */
    override fun onGeoblockingResult(geoblocked: Boolean) {
        isGeoblocked = geoblocked
        if (geoblocked) {
            val text = mapper.localize("label_geoblocking_error")
            (view() as SplashActivity).showError(text)
        }
    }

    override fun onCheckResult(passed: Boolean) {
        if (passed) {
            // A passed check runs CheckPassedJob in externalScope. A failed check pushes a failing
            // SplashCheckState straight into the stream.
            ScopeLauncher.launchIn(externalScope, null, null, CheckPassedJob(this, null), 3)
        } else {
            stateSubject.onNext(SplashCheckState(false, null))
        }
    }

    fun openNextScreen() {
        // This is set before the geoblock check, so it is true even when no screen opens.
        LinkHandlingActivity.launchedFromSplash = true
        // When geoblocked, nothing opens and the splash stays with its error.
        if (!isGeoblocked) {
            val deepLinkData = deepLink?.deepLinkData
            if (deepLinkData != null) {
                ScreenNavigation.openScreen(
                    view() as ScreenHost,
                    CommonActivityScreenType.LINK_HANDLING,
                    LinkHandlingActivityArgsData(deepLinkData),
                    4
                )
            } else {
                val activity = view() as SplashActivity
                NavigatorExt.startScreen(
                    activity.getNavigator(),
                    activity,
                    CommonActivityScreenType.MAIN_SCREEN,
                    activity.argsData?.screenData,
                    8
                )
                // Only the main-screen path finishes the splash. The link-handling path leaves it
                // open.
                activity.finish()
            }
        }
    }

    /**
     * The checks run in a fixed order: screenData, then errorMessage, then onboarding (only when
     * not geoblocked), otherwise openNextScreen. The wrapper is stored first so onStart will not
     * rebuild the pipeline.
     */
    fun navigateToNextScreen(wrapper: SplashUiStateWrapper) {
        uiStateWrapper = wrapper
        val screenData = wrapper.screenData
        if (screenData != null) {
            ScreenNavigation.openScreen(view() as ScreenHost, screenData.screenType, screenData.argsData, 4)
            return
        }
        val errorMessage = wrapper.errorMessage
        if (errorMessage != null) {
            (view() as SplashActivity).showError(errorMessage)
            return
        }
        val onboarding = wrapper.onboarding
        if (onboarding != null && !isGeoblocked) {
            val activity = view() as SplashActivity
            (activity.requireBinding() as ActivitySplashBinding).maintenanceTextView.visibility = View.GONE
            val window = activity.window
            val decorView = activity.window.decorView
            val keyboardController = KeyboardController(decorView)
            // The insets controller is chosen by SDK level: 35 and up, 30 to 34, or below 30.
            val sdk = Build.VERSION.SDK_INT
            (if (sdk >= 35) InsetsControllerApi35(window, keyboardController)
            else if (sdk >= 30) InsetsControllerApi30(window, keyboardController)
            else InsetsControllerLegacy(window, keyboardController)).setLightStatusBars(false)
            StatusBarUtils.setStatusBarColor(activity, ResourceUtils.resolveColor(activity, 2130905274))
            val root = (activity.requireBinding() as ActivitySplashBinding).onboardingStub.inflate()

            // binds the inflated onboarding layout, failing on the first missing view
            fun missingView(id: Int) =
                NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))

            val firstActionButton = ViewFinder.findChildView(root, 2131296673) as NorriviaSubmitButton?
                ?: throw missingView(2131296673)
            val secondActionButton = ViewFinder.findChildView(root, 2131296674) as NorriviaSubmitButton?
                ?: throw missingView(2131296674)
            // Views without a kept reference must still exist, or binding throws with the resource
            // name.
            ViewFinder.findChildView(root, 2131296675) as LinearLayout? ?: throw missingView(2131296675)
            val secondaryDescriptionView = ViewFinder.findChildView(root, 2131296676) as TextView?
                ?: throw missingView(2131296676)
            ViewFinder.findChildView(root, 2131296677) as ImageView? ?: throw missingView(2131296677)
            val secondaryTitleView = ViewFinder.findChildView(root, 2131296678) as TextView?
                ?: throw missingView(2131296678)
            ViewFinder.findChildView(root, 2131296679) as View? ?: throw missingView(2131296679)
            ViewFinder.findChildView(root, 2131296680) as View? ?: throw missingView(2131296680)
            val inviteContainerView = ViewFinder.findChildView(root, 2131296681) as LinearLayout?
                ?: throw missingView(2131296681)
            val invitePictureView = ViewFinder.findChildView(root, 2131296682) as RoundedImageView?
                ?: throw missingView(2131296682)
            val mainButton = ViewFinder.findChildView(root, 2131296683) as NorriviaSubmitButton?
                ?: throw missingView(2131296683)
            ViewFinder.findChildView(root, 2131296684) as LinearLayout? ?: throw missingView(2131296684)
            val descriptionView = ViewFinder.findChildView(root, 2131296685) as TextView?
                ?: throw missingView(2131296685)
            ViewFinder.findChildView(root, 2131296686) as ImageView? ?: throw missingView(2131296686)
            val titleView = ViewFinder.findChildView(root, 2131296687) as TextView?
                ?: throw missingView(2131296687)
            // A root that is not a MotionLayout throws ClassCastException here, after all lookups
            // have passed.
            val rootLayout = root as MotionLayout
            ViewFinder.findChildView(root, 2131296689) as LinearLayout? ?: throw missingView(2131296689)
            val thirdOptionButton = ViewFinder.findChildView(root, 2131296690) as NorriviaSubmitButton?
                ?: throw missingView(2131296690)
            val inviteTextView = ViewFinder.findChildView(root, 2131296691) as TextView?
                ?: throw missingView(2131296691)
            ViewFinder.findChildView(root, 2131296692) as ImageView? ?: throw missingView(2131296692)
            val firstOptionButton = ViewFinder.findChildView(root, 2131296693) as NorriviaSubmitButton?
                ?: throw missingView(2131296693)
            val secondOptionButton = ViewFinder.findChildView(root, 2131296694) as NorriviaSubmitButton?
                ?: throw missingView(2131296694)
            val fourthOptionButton = ViewFinder.findChildView(root, 2131296695) as NorriviaSubmitButton?
                ?: throw missingView(2131296695)
            val footerTextView = ViewFinder.findChildView(root, 2131296696) as TextView?
                ?: throw missingView(2131296696)

            // Only the top padding changes, to the status bar height, so the content starts below
            // the status bar.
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
            // The container is hidden when there is no URL, but the image request below is still
            // built with null data.
            inviteContainerView.visibility = if (pictureUrl != null) View.VISIBLE else View.GONE

            val optionsBlock = SplashLambda(12, activity)
            val context = invitePictureView.context
            // gets the shared image loader, creating it once if needed
            val loaderReference = LoaderSingleton.reference
            var loader = loaderReference.get() as? Loader
            if (loader == null) {
                var created: Loader? = null
                outer@ while (true) {
                    val current = loaderReference.get()
                    if (current is Loader) {
                        loader = current
                    } else {
                        if (created == null) {
                            context.applicationContext
                            created = LoaderFactory.create(context)
                        }
                        loader = created
                    }
                    do {
                        // If compareAndSet loses a race, the inner loop retries only while the
                        // reference still holds the value read before. Otherwise the outer loop
                        // rereads and adopts the Loader another thread stored, and the one created
                        // here is dropped.
                        if (loaderReference.compareAndSet(current, loader)) {
                            break@outer
                        }
                    } while (loaderReference.get() === current)
                }
            }
            val requestBuilder = RequestBuilder(invitePictureView.context)
            requestBuilder.data = pictureUrl
            requestBuilder.target = ImageViewDisplay(invitePictureView)
            val optionsContext = invitePictureView.context
            val options = ImageLoadOptions()
            // The options block sets the placeholder and error values read below.
            optionsBlock.invoke(options)
            val placeholder = options.placeholder
            if (placeholder != null) {
                val image = Images.fromDrawable(placeholder)
                requestBuilder.placeholderFactory = SplashLambda(21, image)
            }
            // Resource ids are applied after the drawable, so a valid placeholderRes replaces a
            // placeholder drawable from the same options.
            var placeholderRes = options.placeholderRes
            if (placeholderRes != null) {
                // A non-positive id such as 0 counts as unset. If a positive id has no drawable,
                // the factory gets a null image, which still replaces any earlier placeholder.
                if (placeholderRes.toInt() <= 0) {
                    placeholderRes = null
                }
                if (placeholderRes != null) {
                    val drawable = ResourceUtils.findDrawable(optionsContext, placeholderRes.toInt())
                    val image = if (drawable != null) Images.fromDrawable(drawable) else null
                    requestBuilder.placeholderFactory = SplashLambda(21, image)
                }
            }
            val error = options.error
            if (error != null) {
                val image = Images.fromDrawable(error)
                requestBuilder.errorFactory = SplashLambda(21, image)
            }
            var errorRes = options.errorRes
            if (errorRes != null) {
                // Same rule as for the placeholder: an id of 0 or below is ignored, and a positive
                // id overrides the error drawable.
                if (errorRes.toInt() <= 0) {
                    errorRes = null
                }
                if (errorRes != null) {
                    val drawable = ResourceUtils.findDrawable(optionsContext, errorRes.toInt())
                    val image = if (drawable != null) Images.fromDrawable(drawable) else null
                    requestBuilder.errorFactory = SplashLambda(21, image)
                }
            }
            val emptyTransformations = ArrayList<Any>()
            val transformations = if (emptyTransformations.isEmpty()) null else emptyTransformations
            if (transformations != null) {
                val extras = requestBuilder.extras()
                val key = TransformationsKey.key
                val copied = ListCopies.toImmutableList(transformations)
                val extrasMap = extras.map
                if (copied != null) {
                    extrasMap.put(key, copied)
                } else {
                    extrasMap.remove(key)
                }
                val counter = E_2(0)
                val cacheKey = ListJoiner.join(transformations, null, null, null, SplashLambda(22, counter), 31)
                if (cacheKey != null) {
                    requestBuilder.memoryCacheKeyExtras().put("coil#transformations", cacheKey)
                } else {
                    requestBuilder.memoryCacheKeyExtras().remove("coil#transformations")
                }
            }
            val transition = DefaultTransition.instance
            // The default transition is set on every request.
            requestBuilder.extras().map.put(TransitionKey.key, transition)
            val request = requestBuilder.build()
            (loader as RealLoader).enqueue(request)

            inviteTextView.text = onboarding.inviteText
            firstOptionButton.setTextAndVisibility(onboarding.firstOptionText)
            secondOptionButton.setTextAndVisibility(onboarding.secondOptionText)
            thirdOptionButton.setTextAndVisibility(onboarding.thirdOptionText)
            fourthOptionButton.setTextAndVisibility(onboarding.fourthOptionText)
            // Each index tells OnboardingClickListener which button was tapped. The numbers do not
            // follow option order: main is 0, the actions are 1 and 2, third and fourth options
            // are 3 and 4, first and second options are 5 and 6.
            mainButton.setOnClickListener(OnboardingClickListener(activity, 0))
            firstActionButton.setOnClickListener(OnboardingClickListener(activity, 1))
            secondActionButton.setOnClickListener(OnboardingClickListener(activity, 2))
            thirdOptionButton.setOnClickListener(OnboardingClickListener(activity, 3))
            fourthOptionButton.setOnClickListener(OnboardingClickListener(activity, 4))
            firstOptionButton.setOnClickListener(OnboardingClickListener(activity, 5))
            secondOptionButton.setOnClickListener(OnboardingClickListener(activity, 6))
            // This return keeps openNextScreen from running while onboarding is on screen.
            return
        }
        openNextScreen()
    }

    override fun resume() {
        super.resume()
    }
}
