package app.version

import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import app.navigation.NavigationHost
import app.navigation.screen.ScreenNavigator
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.navigation.model.Modality
import com.norrivia.luckydays.R
import org.koin.android.ext.android.get
import org.koin.androidx.scope.ScopeFragment
import org.koin.core.parameter.parametersOf
import version.VersionPresenter

/**
 * The update dialog (VersionScreenType.VERSION_UPDATE_DIALOG): it takes its data as arguments
 * ("args_data", a VersionArgsData), with a Koin scope for its presenter. It shows the version, its
 * release date and notes (links open outside the app), "update" (the store page, through the
 * router) and, for an optional update, "later".
 */
open class BundleFragment : ScopeFragment() {
    fun setArgs(args: Bundle) {
        arguments = args
    }

    private val presenter: VersionPresenter by lazy { scope.get<VersionPresenter> { parametersOf(this) } }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_version, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val localize = presenter.releaseNotesFormatter
        view.findViewById<TextView>(R.id.versionTitle)!!.text = presenter.title
        view.findViewById<TextView>(R.id.versionDescription)!!.apply {
            text = presenter.description
            movementMethod = LinkMovementMethod.getInstance()
        }
        view.findViewById<Button>(R.id.versionUpdateButton)!!.apply {
            text = localize.localize("label_update_dialog_action_update")
            setOnClickListener {
                presenter.updateUrl?.let { url ->
                    get<ScreenNavigator>().navigate(activity, CoreUiScreenType.BROWSER_EXTERNAL, BrowserFragmentArgsData(url), Modality.UNSPECIFIED)
                }
            }
        }
        view.findViewById<Button>(R.id.versionLaterButton)!!.apply {
            visibility = if (presenter.isMandatory) View.GONE else View.VISIBLE
            text = localize.localize("label_update_dialog_action_later")
            setOnClickListener {
                presenter.putOff()
                (activity as? NavigationHost)?.dialogNavigator()?.popBack()
            }
        }
        // A mandatory update keeps the dialog on back.
        if (presenter.isMandatory) {
            requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() = Unit
            })
        }
    }
}
