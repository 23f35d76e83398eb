package com.norrivia.core.fragment.browser

import android.os.Parcelable

/** What a browser screen is opened with. */
abstract class BaseBrowserFragmentArgsData : Parcelable
