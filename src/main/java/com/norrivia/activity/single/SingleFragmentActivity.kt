/*
 * Hosts one screen chosen by parcelled intent arguments. onCreate reads
 * SingleFragmentActivityArgsData, and reports and finishes when it cannot. It then sets a
 * transaction configurator on each of the two stack controllers before routing to the screen, so
 * the first transaction already uses them. Both stacks write into R.id.fragmentContainer. onResume
 * then locks or frees the orientation from the same arguments.
 */
package com.norrivia.activity.single

import android.content.pm.ActivityInfo
import android.os.Bundle
import app.di2.DefinitionDispatcher
import reporting.ErrorReporter
import extensions.applyWindowInsets
import app.base.BasePresenter
import app.navigation.DelimitedRangeSearch
import app.navigation.StackController
import app.navigation.lazyPrimaryStack
import app.themechange.HomeViewModel
import com.norrivia.core.navigation.model.Modality
import com.norrivia.core.navigator.StackType
import org.koin.android.ext.android.getKoin
import singlefragment.SingleFragmentBinding
import singlefragment.SingleFragmentBindingInflater
import app.themechange.ThemeChangeActivity
import com.norrivia.luckydays.R

open class SingleFragmentActivity :
    ThemeChangeActivity<SingleFragmentBinding>(SingleFragmentBindingInflater) {

    override val presenter: BasePresenter by lazy {
        scope.get<HomeViewModel>()
    }

    private val topBarHolder: StackController by lazyPrimaryStack(this)

    // The bottom-sheet stack shares the fragment container; its screens can all be popped.
    private val bottomBarHolder: StackController by lazy {
        StackController(supportFragmentManager, R.id.fragmentContainer, StackType.ADD, true)
    }

    /**
     * Resolved with getOrNull, so a missing ErrorReporter binding only turns reporting off instead
     * of throwing.
     */
    private val errorReporter: ErrorReporter? by lazy {
        getKoin().getOrNull<ErrorReporter>()
    }

    /**
     * Set in onCreate and read in onResume; finishing inside onCreate skips onResume, so it is
     * never read while unset.
     */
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

        // Catching Throwable covers both the missing-extra exception below and any failure while
        // unparcelling the extra.
        try {
            argsData =
                intent.getParcelableExtra("activity_args_data")
                    ?: throw IllegalStateException("Activity args data missing.")
        } catch (t: Throwable) {
            errorReporter?.reportError(t, "action: ${intent.action}, data: ${intent.data}, extras: ${intent.extras}")
            // Returning right after finish keeps the configurators and the navigation from running
            // without arguments.
            finish()
            return
        }

        topBarHolder.transactionConfigurator = DelimitedRangeSearch(topBarHolder, false, 0)
        bottomBarHolder.transactionConfigurator = { transaction, fragment -> DefinitionDispatcher(2)(transaction, fragment) }

        // Only on a fresh start: after recreation the fragment manager restores the shown screen,
        // and navigating again would add it a second time.
        if (savedInstanceState == null) {
            router.navigate(
                this,
                argsData.screenData.screenType,
                argsData.screenData.argsData,
                Modality.UNSPECIFIED,
            )
        }
    }

    override fun onResume() {
        super.onResume()

        // Reapplied on each resume; false locks portrait, while true leaves the orientation to the
        // system.
        requestedOrientation = if (argsData.allowLandscapeOrientation) {
            ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
        } else {
            ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
    }
}
