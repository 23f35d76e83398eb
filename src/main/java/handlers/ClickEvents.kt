package handlers

import app.tracking.ScreenTracker

/** What ClickEventHandler implements. */
interface ClickEvents : ScreenTracker
