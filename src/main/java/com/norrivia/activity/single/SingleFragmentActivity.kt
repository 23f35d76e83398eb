package com.norrivia.activity.single

import android.content.pm.ActivityInfo
import android.os.Bundle
import com.norrivia.di.App
import reporting.ErrorReporter
import extensions.applyWindowInsets
import app.base.BasePresenter
import app.navigation.StackController
import navigation.TopBarTransactionConfigurator
import routing.openScreen
import singlebinding.SingleFragmentBinding
import singlefragment.SingleFragmentBindingInflater
import stacks.lazyPrimaryStack
import app.themechange.ThemeChangeActivity
import transactions.BottomSheetTransactionConfigurator

open class SingleFragmentActivity :
    ThemeChangeActivity<SingleFragmentBinding>(SingleFragmentBindingInflater) {

    override val presenter: BasePresenter by lazy {
        App.Get.liveBindProvider.presidentBind.getThemeChangePresenter(this)
    }

    private val topBarHolder: StackController by lazyPrimaryStack(this)

    private val bottomBarHolder: StackController by lazy {
        App.Get.liveBindProvider.presidentBind.fragmentBottomHolder
    }

    private val errorReporter: ErrorReporter? by lazy {
        App.Get.serviceManager.errorReporter
    }

    lateinit var argsData: SingleFragmentActivityArgsData

    override val primaryStack: StackController
        get() = topBarHolder

    override val secondaryStack: StackController
        get() = bottomBarHolder

    override fun SingleFragmentBinding.bindContent() {
        fragmentContainer.applyWindowInsets(applyBottom = true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing or unreadable args are reported and the activity finishes; the return skips the
        // stack setup and screen opening below, which need argsData.
        try {
            argsData =
                intent.getParcelableExtra("activity_args_data")
                    ?: throw IllegalStateException("Activity args data missing.")
        } catch (t: Throwable) {
            // Action, data and extras go into the report so the failing launch can be traced.
            errorReporter?.report(t, "action: ${intent.action}, data: ${intent.data}, extras: ${intent.extras}")
            finish()
            return
        }

        // Configurators are set before the first screen is opened, so its transaction already uses
        // them.
        topBarHolder.transactionConfigurator = TopBarTransactionConfigurator(topBarHolder, false, 0)
        bottomBarHolder.transactionConfigurator = BottomSheetTransactionConfigurator(2)

        // Only on a fresh start; on recreation the screen is not opened again.
        if (savedInstanceState == null) {
            router.openScreen(
                this,
                argsData.screenData.screenType,
                argsData.screenData.argsData,
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Reapplied on every resume: landscape allowed leaves orientation to the system, otherwise
        // it is locked to portrait.
        requestedOrientation = if (argsData.allowLandscapeOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
