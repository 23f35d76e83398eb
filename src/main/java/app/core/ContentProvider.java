/*
 * Provides a final ContentSupplier implementation that declares no members of its own.
 */
package app.core;

import handlers.ContentSupplier;

public final class ContentProvider implements ContentSupplier {
}
