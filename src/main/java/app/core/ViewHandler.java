/*
 * Provides a final ViewEvents implementation that declares no members of its own.
 */
package app.core;

import handlers.ViewEvents;

public final class ViewHandler implements ViewEvents {
}
