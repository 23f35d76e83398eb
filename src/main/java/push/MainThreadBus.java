package push;

import android.os.Handler;
import android.os.Looper;

import eventbus.EventHandler;
import eventbus.EventHub;
import eventbus.QueuedEvent;
import eventbus.UnhandledEvent;

import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.Set;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Event bus that does all posting and dispatch on the main thread. Posts from other threads are
 * re-posted there through mainHandler.
 */
public final class MainThreadBus extends EventHub {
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
            if (object == null) {
                throw new NullPointerException("Event to post must not be null.");
            } else {
                threadEnforcer.enforce(this);
                Class clazz = object.getClass();
                // Type hierarchies are cached per event class. putIfAbsent keeps the first stored
                // set if another caller filled the entry meanwhile.
                Set eventTypes = (Set) typeHierarchyCache.get(clazz);
                if (eventTypes == null) {
                    LinkedList linkedEventTypes = new LinkedList();
                    eventTypes = new HashSet();

                    // collect the event class and all of its superclasses
                    linkedEventTypes.add(clazz);
                    while (!linkedEventTypes.isEmpty()) {
                        Class type = (Class) linkedEventTypes.remove(0);
                        eventTypes.add(type);
                        // Only superclasses are walked, so a handler registered for an interface
                        // type never receives the event.
                        Class superType = type.getSuperclass();
                        if (superType != null) {
                            linkedEventTypes.add(superType);
                        }
                    }

                    Set existingTypes = (Set) typeHierarchyCache.putIfAbsent(clazz, eventTypes);
                    if (existingTypes != null) {
                        eventTypes = existingTypes;
                    }
                }

                boolean dispatched = false;
                Iterator typeIterator = ((Set) eventTypes).iterator();

                while (typeIterator.hasNext()) {
                    Class entryType = (Class) typeIterator.next();
                    Set subscriptions = (Set) handlersByType.get(entryType);
                    if (subscriptions != null && !subscriptions.isEmpty()) {
                        dispatched = true;
                        Iterator handlerIterator = subscriptions.iterator();

                        while (handlerIterator.hasNext()) {
                            EventHandler subscription = (EventHandler) handlerIterator.next();
                            // Events are only queued here. Delivery happens in the drain loop
                            // below, so events posted from inside handlers keep their order.
                            ThreadLocal threadLocal = this.eventsToDispatch;
                            ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) threadLocal.get();
                            QueuedEvent entry = new QueuedEvent(object, subscription);
                            queue.offer(entry);
                        }
                    }
                }

                // An event with no handlers is re-posted wrapped in UnhandledEvent. The instanceof
                // check stops an unhandled UnhandledEvent from wrapping itself again and again.
                if (!dispatched && !(object instanceof UnhandledEvent)) {
                    this.post(new UnhandledEvent(this, object));
                }

                ThreadLocal isDispatching = dispatching;
                // A post made from inside a handler only queues its events, and the outer call's
                // loop delivers them.
                if (((Boolean) isDispatching.get()).booleanValue()) {
                    return;
                }

                isDispatching.set(Boolean.TRUE);

                try {
                    while (true) {
                        ThreadLocal threadLocal = this.eventsToDispatch;
                        ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) threadLocal.get();
                        QueuedEvent entry = (QueuedEvent) queue.poll();
                        if (entry == null) {
                            return;
                        }

                        EventHandler subscription = entry.handler;
                        if (subscription.valid) {
                            EventHub.dispatch(entry.event, subscription);
                        }
                    }
                } finally {
                    // The flag is reset even if a handler throws. Otherwise every later post would
                    // return early and the queue would never drain.
                    isDispatching.set(Boolean.FALSE);
                }

            }
        } else {
            // Off the main thread the event is re-posted as it is, so a null event throws later on
            // the main thread rather than here.
            mainHandler.post((Runnable) () -> {
                MainThreadBus.this.post(object);
            });
        }
    }
}
