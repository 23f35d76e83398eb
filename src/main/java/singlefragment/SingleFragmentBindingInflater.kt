/*
 * Builds the SingleFragmentBinding by inflating single_fragment and finding its fragmentContainer
 * view inside the FrameLayout root.
 */
package singlefragment

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.fragment.app.FragmentContainerView
import com.norrivia.luckydays.R

/** Inflates single_fragment: the fragment container and the theme-change overlay. */
object SingleFragmentBindingInflater : (LayoutInflater) -> SingleFragmentBinding {
    override fun invoke(inflater: LayoutInflater): SingleFragmentBinding {
        // With no parent and attachToRoot false, the root comes back unattached.
        val root = inflater.inflate(R.layout.single_fragment, null, false) as FrameLayout
        // The !! makes a layout without fragmentContainer fail here, at inflation.
        return SingleFragmentBinding(root, root.findViewById<FragmentContainerView>(R.id.fragmentContainer)!!)
    }
}
