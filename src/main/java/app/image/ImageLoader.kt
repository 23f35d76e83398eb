package app.image

/** Registered by ModuleInitializer 15; nothing reads it yet. */
class ImageLoader : ImageCache
