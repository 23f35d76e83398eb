/*
 * Provides a final ClickEvents implementation that adds no fields or methods.
 */
package app.core;

import handlers.ClickEvents;

public final class ClickEventHandler implements ClickEvents {
}
