package singlefragment

import android.view.View
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import androidx.viewbinding.ViewBinding

/** The view of single_fragment: the fragment container the activity's screen opens in, under the theme-change overlay. */
class SingleFragmentBinding(private val root: FrameLayout, val fragmentContainer: FragmentContainerView) : ViewBinding {
    override fun getRoot(): View = root
}
