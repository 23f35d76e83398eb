/*
 * Extends ResourceProvider so that getThemeContext returns the public contextWrapper field, which
 * the constructor never sets and which stays null until a caller assigns it.
 */
package app.core;

import android.content.Context;
import android.view.ContextThemeWrapper;

import theme.ResourceProvider;

public final class ThemeContextHolder extends ResourceProvider {
    public ContextThemeWrapper contextWrapper;

    public ThemeContextHolder(Context context) {
        super(context);
    }

    @Override
    public final ContextThemeWrapper getThemeContext() {
        return this.contextWrapper;
    }
}
