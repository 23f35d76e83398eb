package splash

/** The onboarding's texts (in the order the onboarding mapper builds them); a null button text hides that button. */
data class SplashContent(
    val title: CharSequence,
    val description: CharSequence,
    val mainButtonText: CharSequence,
    val secondaryTitle: CharSequence,
    val secondaryDescription: CharSequence,
    val firstActionText: CharSequence,
    val secondActionText: CharSequence,
    val footerText: CharSequence,
    val invitePictureUrl: String?,
    val inviteText: CharSequence?,
    val firstOptionText: CharSequence?,
    val secondOptionText: CharSequence?,
    val thirdOptionText: CharSequence?,
    val fourthOptionText: CharSequence?,
    val secondaryFooterText: CharSequence?,
)
