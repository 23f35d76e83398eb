/*
 * Shows a web page in a WebView whose URL, title and optional user agent come from the fragment's
 * arguments. onCreate reads the arguments, and onCreateView inflates the binding and turns the
 * layout's stub into the WebView. bindViews sets up the toolbar and WebView and starts the load.
 * onDestroyView tears down the shared WebView field.
 */
package app.browser

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.webkit.WebView
import android.widget.Toast
import androidx.core.view.children
import android.util.TypedValue
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.main.SnackbarView
import app.navigation.NavigationHost
import app.navigation.screen.NavigationScreen
import app.rx.Failure
import app.rx.Outcome
import app.rx.Success
import app.snackbar.SnackbarInfo
import app.ui.BaseBindingFragment
import app.web.systemInsets
import com.norrivia.core.navigation.model.Modality
import com.norrivia.core.fragment.browser.BaseBrowserFragmentArgsData
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.ui.R
import com.norrivia.core.ui.databinding.FragmentBrowserBinding

class BrowserFragment : BaseBindingFragment<FragmentBrowserBinding, BrowserPresenter>(BrowserBindingInflater) {
    /**
     * Resolved on first use: BrowserProvider with index 1 fetches a BrowserPresenter from the
     * fragment's Koin scope, passing the fragment as its parameter.
     */
    private val viewModel by lazy(BrowserProvider(this, 1))

    // WebView internals
    private var webView: WebView? = null
    private val webViewClient = BrowserWebViewClient(1, this)
    private val downloadListener = BrowserDownloadListener(this)

    // args
    private var argsData: BaseBrowserFragmentArgsData? = null

    /**
     * The WebView is destroyed and cleared before the base teardown, so no reference to it
     * outlives the view; the next onCreateView inflates a new one.
     */
    override fun onDestroyView() {
        webView?.destroy()
        webView = null
        super.onDestroyView()
    }

    override fun getPresenter(): BrowserPresenter = viewModel as BrowserPresenter

    override fun bindViews() {
        super.bindViews()

        val title = (argsData as BrowserFragmentArgsData?)?.title

        var iconResId: Int = R.drawable.ic_arrow_back_full

        if (screenHandler.value != null) {
            val host = activity
            if (host is NavigationHost) {
                val navigator = host.fragmentNavigator()
                val tags = navigator.stackTags
                // Takes the entry just below the top: with tags [a, b, c], lastIndex is 2 and b is
                // taken. With a single tag the index is -1 and getOrNull gives null.
                val previousTag = tags.getOrNull(tags.lastIndex - 1)
                // another icon when the entry below this screen is still attached
                if (navigator.fragmentManager.findFragmentByTag(previousTag) != null) {
                    iconResId = R.drawable.ic_arrow_back
                }
            }
        }

        val context = view?.context
        val navIcon = context?.let { ContextCompat.getDrawable(it, iconResId) }
        // The tint is the color resolved from the theme's colorNavigationIcon. With no view
        // context, navIcon is null and the safe call skips resolving it.
        navIcon?.setTint(TypedValue().let { value ->
            requireActivity().theme.resolveAttribute(R.attr.colorNavigationIcon, value, true)
            value.data
        })

        toolbar?.apply {
            navigationIcon = navIcon
            setNavigationContentDescription("Navigate up")
            setTitle(title)

            if (!title.isNullOrBlank()) {
                // The toolbar's first TextView child is taken as the title view, so it gets a
                // description only when a title is shown.
                val title = children.find { it is TextView }
                title?.contentDescription = "Toolbar title"
            }

            // The navigation icon goes back, as the system back does.
            setNavigationOnClickListener { requireActivity().onBackPressed() }
            setOnMenuItemClickListener { false }
        }

        webView?.apply {
            webViewClient = this@BrowserFragment.webViewClient
            settings.apply {
                javaScriptEnabled = true
                domStorageEnabled = true
                (argsData as BrowserFragmentArgsData?)?.userAgent?.let { userAgentString = it }
            }
            setDownloadListener(downloadListener)
        }

        (argsData as BrowserFragmentArgsData?)?.url?.let { webView?.loadUrl(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // API 33 and up use the typed getParcelable, and older releases use the untyped one.
        // Missing arguments or any exception while reading leave argsData null.
        argsData = arguments?.runCatching {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                getParcelable("args_data", BaseBrowserFragmentArgsData::class.java)
            } else {
                getParcelable<BaseBrowserFragmentArgsData>("args_data")
            }
        }?.getOrNull()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val _inflater = layoutInflater
        val binding = bindingInflater.invoke(_inflater, container, false)
        // The page starts below the status bar.
        binding.root.setOnApplyWindowInsetsListener { view, insets ->
            view.setPadding(view.paddingLeft, insets.systemInsets().top, view.paddingRight, view.paddingBottom)
            insets
        }
        this.binding = binding
        val root = binding.root

        var result: View? = null
        root?.let { view ->
            val outcome: Outcome = try {
                val webViewStub = view.findViewById<ViewStub>(R.id.webViewStub)
                // A missing stub makes the cast of null to WebView throw, so it ends in Failure,
                // just like an error creating the WebView.
                Outcome(Success(webViewStub?.inflate() as WebView))
            } catch (e: Throwable) {
                System.err.println(null as String?)
                Outcome(Failure(e))
            }

            // The error shows as a four-second snackbar when the context implements SnackbarView,
            // and as a long toast otherwise.
            if (outcome.state is Failure) {
                (view.context as? SnackbarView)?.let {
                    it.showSnackbar(SnackbarInfo(durationMs = 4000, rawMessage = "WebView error"))
                } ?: run {
                    Toast.makeText(view.context, "WebView error", Toast.LENGTH_LONG).show()
                }
            }
            webView = outcome.valueOrNull() as WebView?

            if (webView == null) {
                showLoading(false)
            }
            result = view
        }
        return result
    }
}
