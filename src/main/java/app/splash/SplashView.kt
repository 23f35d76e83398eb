package app.splash

/** The splash screen as its presenter sees it (SplashActivity). */
interface SplashView
