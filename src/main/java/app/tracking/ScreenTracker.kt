package app.tracking

/**
 * Screen-visit tracking: BaseActivity resolves it for each activity (optionally) and toggles it as
 * the activity pauses and resumes; the splash takes it as its screen-visit logger.
 */
interface ScreenTracker {
    /** Called on every pause and resume of the tracked screen. */
    fun toggle() {}
}
