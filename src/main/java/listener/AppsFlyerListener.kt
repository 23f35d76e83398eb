package listener

/** What AppsFlyerInteractor listens to as the AppsFlyer SDK's callbacks arrive. */
interface AppsFlyerListener
