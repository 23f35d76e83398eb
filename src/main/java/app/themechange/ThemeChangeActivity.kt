/*
 * Base activity that carries a theme or language change across recreate and hosts screen
 * navigation. The theme and language values are written to the saved state bundle and read back in
 * onCreate, while the snapshot bitmap passes through the companion sharedBitmap. A restored theme
 * with a bitmap shows the snapshot and shrinks it away with ThemeChangeAction kind 0. Navigation
 * goes through a Koin ScreenNavigator into the primary and secondary stacks, and back presses walk
 * those stacks before the activity finishes.
 */
package app.themechange

import android.graphics.Bitmap
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import app.navigation.StackController
import org.koin.android.ext.android.get
import androidx.activity.result.contract.ActivityResultContracts
import app.activityresult.ResultCallback
import com.norrivia.luckydays.R
import app.dependency.ActivityDependency
import app.main.BaseActivity
import app.main.StartupView
import app.navigation.NavigationHost
import app.navigation.screen.NavigationScreen
import app.navigation.screen.ScreenNavigator
import app.ui.BaseBindingFragment
import app.viewutil.OnGlobalLayoutAction
import com.norrivia.core.navigation.model.Modality
import com.norrivia.core.theme.ThemeData

public abstract class ThemeChangeActivity<B : ViewBinding>(
    bindingInflater: Function1<LayoutInflater, B>,
) : BaseActivity<B>(bindingInflater), HomeView, ThemeChangeView, NavigationHost, StartupView {
    public companion object {
        // Bitmap drawn over the recreated activity while the theme change is revealed.
        public var sharedBitmap: Bitmap? = null
    }

    public var themeData: ThemeData? = null

    /**
     * Saved and restored whatever the layout holds; a restored non-null value sets RESULT_OK.
     */
    public var languageData: String? = null

    public val screenRouter: Lazy<Any?> = lazy(LazyThreadSafetyMode.SYNCHRONIZED) { get<ScreenNavigator>() }

    /**
     * Resolved through ResolveSupplier kind 1, so a failing resolution yields null instead of
     * throwing.
     */
    public val dependency: Lazy<Any?> = lazy(ResolveSupplier(this, 1))

    /**
     * Registered in init, before onCreate, because the Activity Result API requires registration
     * before the activity is started.
     */
    init {
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ResultCallback(this))
    }

    public val router: ScreenNavigator
        get() = screenRouter.value as ScreenNavigator

    /** The stack that full screens open in. */
    public abstract val primaryStack: StackController

    /** The stack that dialog screens open in. */
    public abstract val secondaryStack: StackController

    public fun getNavigator(): ScreenNavigator = router

    public override fun dialogNavigator(): StackController = secondaryStack

    public override fun fragmentNavigator(): StackController = primaryStack

    /**
     * The top primary fragment gets the first chance, and otherwise the primary stack pops. Only
     * when that pop fails do the secondary fragment and then the secondary stack get a turn. The
     * activity finishes when nothing handles the press.
     */
    public override fun handleBackPress() {
        val primary = primaryStack
        val primaryFragment = primary.fragmentManager.findFragmentById(primary.containerId) as? BaseBindingFragment<*, *>
        val secondary = secondaryStack
        val secondaryFragment = secondary.fragmentManager.findFragmentById(secondary.containerId) as? BaseBindingFragment<*, *>
        if (primaryFragment == null || !primaryFragment.consumeBackPress()) {
            if (primaryStack.popBack()) {
                // Only a HomeViewModel's screen keeps a selection; it lives on the shared companion
                // subject.
                if (presenter !is HomeViewModel) return
                val selectedItems = HomeViewModel.selectedItems
                // Drops the first selected item, so [a, b] becomes [b]. An empty list stays empty,
                // and distinctUntilChanged in HomeViewModel filters out the equal list sent again.
                val list = selectedItems.value!!.toMutableList()
                if (list.isNotEmpty()) {
                    list.removeAt(0)
                }
                selectedItems.onNext(list)
            } else if ((secondaryFragment == null || !secondaryFragment.consumeBackPress()) && !secondaryStack.popBack()) {
                finish()
            }
        }
    }

    /**
     * Called at the end of onCreate. The value is not kept, and a failed resolution leaves null.
     */
    public open fun initDependency() {
        // Resolves the activity dependency eagerly.
        val value = dependency.value as ActivityDependency?
    }

    public final override fun navigate(screenType: NavigationScreen, data: Any?, modality: Modality) {
        router.navigate(this, screenType, data, modality)
    }

    /** A popup is a screen with its arguments; it opens through the router. */
    public override fun showPopup(popup: Any) {
        val (screen, data) = popup as Pair<*, *>
        navigate(screen as NavigationScreen, data, Modality.UNSPECIFIED)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The theme is restored only when the layout has the theme change image view.
        findViewById<ImageView?>(R.id.vThemeChangeImageView)?.let { imageView ->
            themeData = savedInstanceState?.let {
                runCatching {
                    // API 33 adds the class-typed getParcelable; runCatching turns a failed read
                    // into a null theme.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                        it.getParcelable("theme_change_data_key", ThemeData::class.java)
                    else
                        it.getParcelable<ThemeData>("theme_change_data_key")
                }.getOrNull()
            }
            if (themeData != null) {
                // The reveal plays only when there is both a restored theme and a bitmap left by
                // ThemeChangeAction kind 1.
                if (sharedBitmap != null) {
                    setResult(RESULT_OK)
                    imageView.setImageBitmap(sharedBitmap)
                    // Cleared after use so that a later recreate without a new snapshot does not
                    // replay it.
                    sharedBitmap = null
                    imageView.visibility = View.VISIBLE
                    // The reveal waits for a layout pass: before layout the view's width and
                    // height are 0, and the start radius would be 0.
                    imageView.viewTreeObserver.addOnGlobalLayoutListener(
                        OnGlobalLayoutAction(
                            imageView,
                            ThemeChangeAction(imageView, 0, this),
                        ),
                    )
                }
            }
        }
        languageData = savedInstanceState?.getString("language_change_data_key")
        if (languageData != null) {
            setResult(RESULT_OK)
        }
        initDependency()
    }

    /**
     * The keys match the ones onCreate reads; null values are written too and restore as null.
     */
    public final override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putParcelable("theme_change_data_key", themeData)
        outState.putString("language_change_data_key", languageData)
    }
}
