// Library code that the build had inlined into push.MainThreadBus.post: the body of Otto's
// com.squareup.otto.Bus.post(Object) (its thread check, event-type hierarchy cache, handler queue and
// dispatch loop, on Bus's private fields). It is kept here, out of the build: MainThreadBus now calls
// Bus.post, which the served com.squareup:otto does the same way.
// Formerly, in MainThreadBus.post, when on the main looper:
            if (object == null) {
                // A null event is rejected before the thread check or any cache or queue is
                // touched.
                throw new NullPointerException("Event to post must not be null.");
            } else {
                threadEnforcer.enforce(this);
                Class clazz = object.getClass();
                // The cache maps each event class to the set of that class and its superclasses,
                // so the walk below runs once per class; an event whose class extends Object
                // directly yields the set of its class and Object.
                Set eventTypes = (Set) typeHierarchyCache.get(clazz);
                if (eventTypes == null) {
                    LinkedList linkedEventTypes = new LinkedList();
                    eventTypes = new HashSet();

                    // collect the event class and all of its superclasses
                    linkedEventTypes.add(clazz);
                    // Only getSuperclass is followed, so interfaces never enter the set, and the
                    // walk ends at Object, whose superclass is null.
                    while (!linkedEventTypes.isEmpty()) {
                        Class type = (Class) linkedEventTypes.remove(0);
                        eventTypes.add(type);
                        Class superType = type.getSuperclass();
                        if (superType != null) {
                            linkedEventTypes.add(superType);
                        }
                    }

                    // If another thread cached this class first, its set is used instead, so every
                    // later post shares one set.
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
                    // A type with no handler set, or an empty one, does not count as dispatched.
                    if (subscriptions != null && !subscriptions.isEmpty()) {
                        dispatched = true;
                        Iterator handlerIterator = subscriptions.iterator();

                        while (handlerIterator.hasNext()) {
                            EventHandler subscription = (EventHandler) handlerIterator.next();
                            // Every handler gets its own entry on this thread's queue, so handlers
                            // run after all matches are found.
                            ThreadLocal threadLocal = this.eventsToDispatch;
                            ConcurrentLinkedQueue queue = (ConcurrentLinkedQueue) threadLocal.get();
                            QueuedEvent entry = new QueuedEvent(object, subscription);
                            queue.offer(entry);
                        }
                    }
                }

                // With no handler for any type, the event is reposted wrapped in UnhandledEvent;
                // the instanceof check keeps an unhandled UnhandledEvent from wrapping itself
                // again without end.
                if (!dispatched && !(object instanceof UnhandledEvent)) {
                    this.post(new UnhandledEvent(this, object));
                }

                ThreadLocal isDispatching = dispatching;
                // A post made from inside a handler only queues its entries and returns, and the
                // outer loop below delivers them in order.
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
                        // Validity is checked at delivery, so a handler made invalid after its
                        // entry was queued is skipped.
                        if (subscription.valid) {
                            EventHub.dispatch(entry.event, subscription);
                        }
                    }
                } finally {
                    // Reset in finally so that a throwing handler does not leave this thread
                    // queueing events that no loop would deliver.
                    isDispatching.set(Boolean.FALSE);
                }

            }
