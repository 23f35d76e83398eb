/*
 * Runs one of several single-argument behaviours picked by `kind`, treating the bound receiver and
 * the argument as the types that branch expects. Depending on `kind`, it passes an action or error
 * on to its handler, adds an end-apply listener at most once, or moves focus from the host view.
 * Other kinds read values through accessors, turn a numeric field into its name, test a condition,
 * or broadcast a set of changed tables to every observer that watches them.
 */
package app.splash

import actions.SplashAction
import android.os.RemoteException
import android.util.Log
import android.view.FocusFinder
import coroutines.CompletionHandler
import fields.FieldValue
import focus.FocusMapping
import focus.MoveDirection
import format.AlwaysCondition
import format.Condition
import format.NamedFieldDirective
import format.PropertyAccessor
import geometry.RectMapping
import invalidation.InvalidationObservers
import invalidation.MultiInstanceClient
import invalidation.ObserverEntry
import platform.HostView
import text.StringConcat

// Several bound function references share this class; `kind` selects which one is invoked.
class ReceiverDispatcher(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    val kind: Int
) : kotlin.jvm.internal.m_2(arity, flags, owner, boundReceiver, name, signature), (Any?) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(o: Any?): Any? {
        // Each kind fixes the types of both the receiver and the argument, so pairing a kind with
        // the wrong receiver fails with ClassCastException at the cast.
        return when (kind) {
            0 -> {
                (receiver as SplashViewModel).handleAction(o as SplashAction)
                Unit
            }
            1 -> {
                (receiver as CompletionHandler).handle(o as Throwable?)
                Unit
            }
            2 -> {
                val function = o as () -> Any?
                val listeners = (receiver as HostView).endApplyListeners
                // Adding the same function again does nothing, so a listener runs once per apply
                // however often it is registered.
                if (!listeners.contains(function)) {
                    listeners.add(function)
                }
                Unit
            }
            3 -> {
                val direction = o as MoveDirection
                val hostView = receiver as HostView
                var moved = false
                // For MoveDirection(7) and MoveDirection(8) no search runs and the result stays
                // false.
                if (direction != MoveDirection(7) && direction != MoveDirection(8)) {
                    // A direction with no view mapping throws instead of returning false.
                    val number = FocusMapping.toViewDirection(direction)
                        ?: throw IllegalStateException("Invalid focus direction")
                    val intValue = number.toInt()
                    val bounds = hostView.focusedRect()
                    val rect = if (bounds != null) RectMapping.toRect(bounds) else null
                    val finder = FocusFinder.getInstance()
                    // If a focused rect exists, the search starts from it; otherwise it starts
                    // from the view that holds focus now.
                    val next = if (rect == null) {
                        finder.findNextFocus(hostView, hostView.findFocus(), intValue)
                    } else {
                        finder.findNextFocusFromRect(hostView, rect, intValue)
                    }
                    // If FocusFinder finds no candidate, the branch returns false.
                    if (next != null) {
                        moved = FocusMapping.requestFocus(next, intValue, rect)
                    }
                }
                moved
            }
            4 -> (receiver as PropertyAccessor).read(o) as FieldValue?
            5 -> {
                val directive = receiver as NamedFieldDirective
                val field = directive.field
                val intValue = (field.accessor.read(o) as Number).toInt()
                // The index is the value minus the field's minValue; for example, with minValue 1
                // and value 3 it reads names[2]. An index out of range yields null and the
                // fallback message.
                val s = directive.names.getOrNull(intValue - field.minValue) as String?
                s ?: StringConcat.join(
                    com.huawei.hms.aaid.utils.a_2.s(intValue, "The value ", " of "), field.name,
                    " does not have a corresponding string representation"
                )
            }
            // Reads through the property itself, not through `read` as kinds 4, 9 and 10 do.
            6 -> (receiver as PropertyAccessor).property.get(o)
            7 -> (receiver as Condition).test(o)
            8 -> {
                // The cast only checks the receiver's type; the argument is ignored and the result
                // is always true.
                receiver as AlwaysCondition
                true
            }
            9 -> (receiver as PropertyAccessor).read(o) as Int?
            10 -> (receiver as PropertyAccessor).read(o) as Int?
            else -> {
                // The argument is the set of changed table IDs that is checked against each
                // observer.
                val set = o as Set<*>
                val registry = receiver as InvalidationObservers
                val lock = registry.lock
                lock.lock()
                // The observers are copied while the lock is held, so the remote broadcasts below
                // run after the lock is released.
                val list = try {
                    registry.observers.values.toList()
                } finally {
                    lock.unlock()
                }
                for (entry in list as List<ObserverEntry>) {
                    val tableIds = entry.tableIds
                    // An entry with several IDs collects the names at the positions of matching
                    // IDs; for example, tableIds [a, b, c] with set {c} gives {tableNames[2]}. One
                    // ID uses the entry's single-name set, and no IDs gives nothing.
                    val tables: Set<String> = if (tableIds.isNotEmpty()) {
                        if (tableIds.size != 1) {
                            buildSet {
                                var index = 0
                                for (tableId in tableIds) {
                                    if (set.contains(tableId)) {
                                        add(entry.tableNames[index])
                                    }
                                    index++
                                }
                            }
                        } else if (set.contains(tableIds[0])) {
                            entry.singleTableNames
                        } else {
                            emptySet()
                        }
                    } else {
                        emptySet()
                    }
                    if (tables.isNotEmpty()) {
                        val observer = entry.observer
                        val client = observer.c as MultiInstanceClient
                        // A stopped client is skipped, and the loop goes on to the next entry.
                        if (client.stopped.get()) {
                            continue
                        }
                        try {
                            client.service?.broadcastInvalidation(client.clientId, tables.toTypedArray())
                        } catch (e: RemoteException) {
                            Log.w("ROOM", "Cannot broadcast invalidation", e)
                        }
                    }
                }
                Unit
            }
        }
    }
}
