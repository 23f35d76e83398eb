package com.norrivia.core.link

import android.os.Parcelable

/** Where a deep link leads, parsed from its URI by parseDeepLink; each target is a subclass. */
abstract class DeepLinkData : Parcelable
