package review

/** The in-app review prompt's manager (registered by ModuleInitializer 4); nothing reads it yet. */
class InAppReviewManager(val promptCount: Int)
