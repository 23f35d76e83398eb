package com.norrivia.activity.link

import androidx.appcompat.app.AppCompatActivity

/**
 * The screen that opens a deep link (a push notification's or one that started the app). So far
 * only its class is used: the Application names it to the push set-up as the link activity. Its
 * content, arguments and Koin scope come with the deep-link feature.
 */
class LinkHandlingActivity : AppCompatActivity()
