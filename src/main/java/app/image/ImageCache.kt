package app.image

/** What ImageLoader is also bound as (ModuleInitializer 15). */
interface ImageCache
