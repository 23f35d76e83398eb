package push;

import android.os.Handler;
import android.os.Looper;

import com.squareup.otto.Bus;

/**
 * Event bus that does all posting and dispatch on the main thread. Posts from other threads are
 * re-posted there through mainHandler.
 */
public final class MainThreadBus extends Bus {
    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    @Override
    public final void register(Object object) {
        // Register and unregister failures, including a null object or a repeated or absent
        // registration, are logged rather than thrown to the caller.
        try {
            super.register(object);
        } catch (IllegalArgumentException | NullPointerException e) {
            PushLogger.logDebug("EventBus", "Otto register failed");
        }
    }

    @Override
    public final void unregister(Object object) {
        try {
            super.unregister(object);
        } catch (IllegalArgumentException | NullPointerException e) {
            PushLogger.logDebug("EventBus", "Otto unregister failed");
        }
    }

    public final void post(final Object object) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            // Otto's Bus.post: handlers of the event's class and superclasses get it, in order
            // also for events posted from inside handlers; an event nobody handles is re-posted
            // as a DeadEvent.
            super.post(object);
        } else {
            // Off the main thread the event is re-posted as it is, so a null event throws later on
            // the main thread rather than here.
            mainHandler.post((Runnable) () -> {
                MainThreadBus.this.post(object);
            });
        }
    }
}
