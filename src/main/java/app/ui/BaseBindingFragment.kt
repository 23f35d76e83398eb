/*
 * Base fragment that drives a presenter through the fragment lifecycle and gives it a loading
 * indicator, snackbars, navigation and permission results. onCreate attaches the fragment as the
 * presenter's view and calls create. Resume, pause, stop and destroy are then forwarded in order,
 * and onStop also stops subscriptions and location tracking. onViewCreated runs bindViews, which
 * looks up common views and restores any pending state into the binding. The recycler layout state
 * is written under "recycler_view_state" and read back in onCreate. Dependencies come lazily from
 * DependencyProvider and resolve to null when the scope lookup throws.
 */
package app.ui

import app.base.BasePresenter
import app.location.LocationTracker
import app.main.SnackbarView
import app.view.BaseView
import app.view.Presenter
import app.navigation.screen.NavigationScreen
import app.navigation.screen.ScreenNavigator
import app.navigation2.CommonScreenNavigator
import app.permissions.PermissionDenied
import app.permissions.PermissionRegistry
import app.permissions.PermissionResult
import app.snackbar.SnackbarInfo
import app.tracking.ScreenTracker
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import org.koin.androidx.scope.ScopeFragment

import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SimpleItemAnimator

import com.norrivia.common.view.NorriviaLoadingView
import com.norrivia.core.navigation.model.Modality
import com.norrivia.luckydays.R

/**
 * Passing 0 to ScopeFragment means no layout resource is inflated by the fragment constructor.
 */
abstract class BaseBindingFragment<B : ViewBinding, P : Presenter>(
    bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> B
) : ScopeFragment(0), BaseView
{
    var loadingView: View? = null
    var toolbar: Toolbar? = null
    var recyclerView: RecyclerView? = null
    // Holds the layout-manager state read in onCreate; it is null when there was no saved bundle
    // or the read failed.
    var recyclerViewState: Parcelable? = null

    var binding: B? = null
    // Set to true only when pending state was applied while a view existed; onDestroyView resets
    // it, so each new view gets the state again.
    var isBindingReady: Boolean = false
    var pendingState: Any? = null

    val bindingInflater = bindingInflater
    // Each lazy resolves once, on first access, and caches its result even when it is null. Kind 1
    // resolves a ScreenNavigator, and kinds 3, 5 and 7 resolve a ScreenTracker.
    val screenHandler: Lazy<Any?> = lazy(DependencyProvider(this, 1))
    val resumeTracker: Lazy<Any?> = lazy(DependencyProvider(this, 3))
    val pauseTracker: Lazy<Any?> = lazy(DependencyProvider(this, 5))
    val screenReporter: Lazy<Any?> = lazy(DependencyProvider(this, 7))

    abstract fun getPresenter(): P

    /**
     * Hook for subclasses to configure bindings once created.
     */
    open fun onBindingReady(binding: B) = Unit

    /** True when the screen handled the back press itself. */
    open fun consumeBackPress(): Boolean = false

    // Default no-op; bindViews calls it only when pendingState is non-null and the binding is not
    // yet marked ready.
    open fun restoreBinding(binding: B, state: Any?)
    {
    }

    open fun shouldRetainState(): Boolean = false

    // Lookups yield null when the inflated layout lacks an id. Turning off change animations makes
    // updated items rebind without the cross-fade.
    open fun bindViews()
    {
        loadingView = view?.findViewById(R.id.loadingView)
        view?.findViewById<View>(2131296476)
        recyclerView = view?.findViewById(2131296741)
        (recyclerView?.itemAnimator as? SimpleItemAnimator)?.supportsChangeAnimations = false
        toolbar = view?.findViewById(R.id.browserToolbar)
        toolbar?.title = ""

        if (!isBindingReady)
        {
            val state = pendingState
            if (state != null)
            {
                binding?.let { restoreBinding(it, state) }
                pendingState = state
                if (view != null)
                {
                    isBindingReady = true
                }
            }
        }

        // Runs after any restore, so subclasses see the binding with pending state already
        // applied.
        binding?.let(::onBindingReady)
    }

    final override fun showSnackbar(snackbarInfo: SnackbarInfo)
    {
        (activity as? SnackbarView)?.showSnackbar(snackbarInfo)
    }

    final override fun showLoading(isLoading: Boolean)
    {
        // Without a loading view, loading changes are ignored.
        val progressView = loadingView ?: return

        if (progressView is NorriviaLoadingView)
        {
            val loader = progressView
            if (isLoading)
            {
                // Showing is delayed by 700 ms through the view's show runnable. Hiding is posted
                // with no delay, so it runs on a later pass of the message queue rather than
                // inline.
                loader.postDelayed(loader.showRunnable, 700L)
            }
            else
            {
                loader.postDelayed({ loader.hide() }, 0L)
            }
        }
        else
        {
            progressView.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }

    // Navigates rather than only recording. It does nothing when the navigator lookup gave null,
    // and throws ClassCastException for another ScreenNavigator implementation.
    final override fun trackScreen(screenType: NavigationScreen, navigation: Any?, modality: Modality)
    {
        (screenHandler.value as ScreenNavigator?)?.let { navigator ->
            (navigator as CommonScreenNavigator).navigate(activity, screenType, navigation, modality)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?)
    {
        super.onCreate(savedInstanceState)
        // API 33 and above use the typed getParcelable overload; runCatching turns a failed read
        // into null.
        recyclerViewState = savedInstanceState?.let { state ->
            runCatching {
                if (Build.VERSION.SDK_INT >= 33)
                {
                    state.getParcelable("recycler_view_state", Parcelable::class.java)
                }
                else
                {
                    state.getParcelable<Parcelable>("recycler_view_state")
                }
            }.getOrNull()
        }
        // The presenter must be a BasePresenter. Its view is set before create so create can
        // already reach it.
        val presenterInstance = getPresenter() as BasePresenter
        presenterInstance.view = this
        getPresenter().create()
        getPresenter()
    }

    final override fun onResume()
    {
        super.onResume()
        getPresenter().resume()
        // The casts fail fast when a looked-up dependency has an unexpected type.
        arguments?.getString("screen_name")?.let { _ ->
            screenReporter.value as ScreenTracker?
            resumeTracker.value as ScreenTracker?
        }
        arguments?.getString("screen_name")?.let { _ ->
            pauseTracker.value as ScreenTracker?
        }
        pauseTracker.value as ScreenTracker?
        getPresenter()
    }

    final override fun onStart()
    {
        super.onStart()
        getPresenter()
    }

    final override fun onPause()
    {
        pauseTracker.value as ScreenTracker?
        getPresenter().pause()
        resumeTracker.value as ScreenTracker?
        super.onPause()
    }

    final override fun onStop()
    {
        (getPresenter() as BasePresenter).stopSubscriptions()
        activity?.let { LocationTracker.stop(it) }
        super.onStop()
    }

    final override fun onSaveInstanceState(outState: Bundle)
    {
        getPresenter() as BasePresenter
        // Stores null when there is no recycler or layout manager, which onCreate then reads back
        // as null.
        val state = recyclerView?.layoutManager?.onSaveInstanceState()
        outState.putParcelable("recycler_view_state", state)
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?)
    {
        super.onViewCreated(view, savedInstanceState)
        // The view property is already set here, so bindViews can find views.
        bindViews()
        if (savedInstanceState == null)
        {
            getPresenter()
        }
    }

    override fun onDestroyView()
    {
        // The fragment outlives its view, so clearing the adapter and binding drops references to
        // the old hierarchy.
        recyclerView?.adapter = null
        binding = null
        super.onDestroyView()
        isBindingReady = false
    }

    override fun onDestroy()
    {
        super.onDestroy()
        // pendingState lives until here, surviving view recreation.
        getPresenter().destroy()
        pendingState = null
    }

    final override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    )
    {
        // Results for request codes not in the registry are ignored.
        val subject = PermissionRegistry.requests[requestCode]
            ?: return

        // A missing grant entry counts as denied. For example, permissions [A, B] with grants
        // [GRANTED] give A granted and B denied.
        val results = permissions.mapIndexed { index, permission ->
            PermissionResult(
                permission,
                grantResults.getOrNull(index) == PackageManager.PERMISSION_GRANTED
            )
        }

        // An empty result, as from a cancelled request, falls through to the error.
        if (results.isNotEmpty() && results.all(PermissionResult::granted))
        {
            subject.onSuccess(results)
            return
        }

        // The rationale check does not change the outcome; the request fails either way.
        permissions.any { permission -> shouldShowRequestPermissionRationale(permission) }
        subject.onError(PermissionDenied())
    }

    companion object
    {
        const val ARG_SCREEN_NAME: String = "screen_name"
        const val RECYCLER_VIEW_STATE_KEY: String = "recycler_view_state"
    }
}
