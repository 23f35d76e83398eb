/*
 * Saves one dynamic link through the manager's link store, cast to DynamicLinkStorage.
 */
package deeplink

import com.norrivia.link.DynamicLink
import com.norrivia.link.DynamicLinkStorage

class SaveDynamicLinkAction(private val manager: DeepLinkManager, private val link: DynamicLink) {

    suspend operator fun invoke() {
        (manager.dynamicLinkLocalSource as DynamicLinkStorage).saveDynamicLink(link)
    }

}
