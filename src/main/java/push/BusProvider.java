package push;

import eventbus.EventHub;

public abstract class BusProvider extends EventHub {
    public static MainThreadBus sInstance;

    /**
     * Creates the shared bus on the first call and returns that same bus afterwards.
     */
    public static MainThreadBus getInstance() {
        if (sInstance == null) {
            sInstance = new MainThreadBus();
        }
        return sInstance;
    }
}
