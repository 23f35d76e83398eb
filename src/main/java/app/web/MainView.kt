package app.web

/** The main screen as its presenter sees it (MainActivity). */
interface MainView
