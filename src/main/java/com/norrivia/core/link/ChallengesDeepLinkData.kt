/*
 * Deep link to challenges; a plain class, so instances compare by identity.
 */
package com.norrivia.core.link

import kotlinx.parcelize.Parcelize

@Parcelize
class ChallengesDeepLinkData : DeepLinkData()
