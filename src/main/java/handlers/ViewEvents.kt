package handlers

import view.ViewInfoProvider

/** What ViewHandler implements; the splash reads it as its user provider. */
interface ViewEvents : ViewInfoProvider<Any?>
