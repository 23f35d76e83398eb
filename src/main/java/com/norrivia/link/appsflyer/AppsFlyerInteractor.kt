/*
 * Declares a lifecycle observer that also acts as an AppsFlyerListener, NavigationStore and
 * DeepLinkSource; the shown body takes context, schedulers, localization, Gson and config as
 * constructor arguments and exposes one PublishSubject.
 */
package com.norrivia.link.appsflyer

import android.content.Context
import com.google.gson.Gson
import config.ConfigProvider
import app.deeplink.DeepLinkSource
import app.lifecycle.observer.BaseLifecycleObserver
import app.navigation.NavigationStore
import listener.AppsFlyerListener
import localization.LocalizationManager
import schedulers.RxSchedulers
import app.rx.PublishSubject
import java.util.HashMap

class AppsFlyerInteractor(
    context: Context,
    rxSchedulers: RxSchedulers,
    localizationManager: LocalizationManager,
    gson: Gson,
    configProvider: ConfigProvider
) : BaseLifecycleObserver(), AppsFlyerListener, NavigationStore, DeepLinkSource {

    val disposables = PublishSubject()

    init {
        HashMap<Any?, Any?>()
    }

}
