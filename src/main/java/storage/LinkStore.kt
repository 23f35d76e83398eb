package storage

import com.norrivia.link.DynamicLink

/** Where the last link that opened the app is kept. */
interface LinkStore {
    suspend fun saveDynamicLink(dynamicLink: DynamicLink)
}
