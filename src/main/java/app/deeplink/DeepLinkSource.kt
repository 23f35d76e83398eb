package app.deeplink

/** Where the deep links the home screen opens come from (AppsFlyerInteractor). */
interface DeepLinkSource
