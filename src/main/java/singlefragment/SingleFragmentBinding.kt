package singlefragment

import android.view.View
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

/** The view of single_fragment: the fragment container the activity's screen opens in. */
class SingleFragmentBinding(val fragmentContainer: FragmentContainerView) : ViewBinding {
    override fun getRoot(): View = fragmentContainer
}
