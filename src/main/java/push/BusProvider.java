/*
 * Holds one lazily created MainThreadBus: the first getInstance call builds it, and later calls
 * return that same static instance.
 */
package push;

import com.squareup.otto.Bus;

public abstract class BusProvider extends Bus {
    public static MainThreadBus sInstance;

    public static MainThreadBus getInstance() {
        if (sInstance == null) {
            sInstance = new MainThreadBus();
        }
        return sInstance;
    }
}
