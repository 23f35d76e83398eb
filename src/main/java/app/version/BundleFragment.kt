package app.version

import android.os.Bundle
import org.koin.androidx.scope.ScopeFragment

/** A fragment that takes its data as arguments ("args_data"), with a Koin scope for its definitions. */
open class BundleFragment : ScopeFragment() {
    fun setArgs(args: Bundle) {
        arguments = args
    }
}
