/*
 * Declares four lifecycle hooks: per-activity creation and destruction, plus start and stop
 * without arguments.
 */
package push;

import android.app.Activity;

public interface ActivityLifecycleCallbacks {
    void onActivityCreated(Activity activity);

    void onActivityDestroyed(Activity activity);

    void onStart();

    void onStop();
}
