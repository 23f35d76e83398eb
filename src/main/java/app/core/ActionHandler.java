/*
 * Declares a final ActionCallback implementation with no members of its own.
 */
package app.core;

import actions.ActionCallback;

public final class ActionHandler implements ActionCallback {
}
