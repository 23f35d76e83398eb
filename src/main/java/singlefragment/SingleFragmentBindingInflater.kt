package singlefragment

import android.view.LayoutInflater
import androidx.fragment.app.FragmentContainerView
import com.norrivia.luckydays.R

/** Inflates single_fragment: its root is the fragment container. */
object SingleFragmentBindingInflater : (LayoutInflater) -> SingleFragmentBinding {
    override fun invoke(inflater: LayoutInflater): SingleFragmentBinding =
        SingleFragmentBinding(inflater.inflate(R.layout.single_fragment, null, false) as FragmentContainerView)
}
