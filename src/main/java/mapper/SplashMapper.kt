package mapper

import app.localizer.BaseLocalizer
import com.norrivia.activity.splash.model.SplashUiStateWrapper
import com.norrivia.core.navigation.ScreenData
import com.norrivia.link.RafLinkChecker
import localization.LocalizationManager
import splash.SplashContent
import splash.SplashInput
import splash.SplashPayload

/**
 * Maps the splash's input to what it shows: the maintenance message, the onboarding's texts, or
 * the screen a check asks to open.
 */
class SplashMapper(localizationManager: LocalizationManager) : BaseLocalizer(localizationManager) {

    /** The splash mapper (MultiHandler.apply's else branch, as the splash's stream calls it). */
    fun map(input: SplashInput): SplashUiStateWrapper {
        val maintenance = input.maintenance
        val maintenanceMessage: CharSequence? = if (maintenance.enabled) {
            maintenance.message ?: localize("label_splash_maintenance")
        } else null
        val value: ScreenData? = input.screenData.resolve()
        val content: SplashContent? = input.payload?.let { content(it) }
        return SplashUiStateWrapper(maintenanceMessage, content, value)
    }

    /**
     * The onboarding's texts (ActionThunk's RunnableAction kind 4, which the splash's mapper runs
     * when the input asks for the onboarding): notifications, the analytics consent, and going on
     * to play.
     */
    fun content(payload: SplashPayload): SplashContent {
        val link = payload.link
        // The link is checked only when present; the content is built either way.
        if (link != null) {
            RafLinkChecker.isRafInternalUrl(link)
        }
        return SplashContent(
            localize("label_onboarding_notifications_title"),
            localize("label_onboarding_notifications_description"),
            localize("label_onboarding_notifications_action_ok"),
            localize("label_onboarding_analytics_title"),
            localize("label_onboarding_analytics_description"),
            localize("label_onboarding_analytics_action_positive"),
            localize("label_onboarding_analytics_action_negative"),
            localize("label_onboarding_start_playing_title"),
            null,
            localize("label_onboarding_start_playing_logged_in_description"),
            null,
            null,
            null,
            localize("label_onboarding_start_playing_action"),
            null,
        )
    }
}
