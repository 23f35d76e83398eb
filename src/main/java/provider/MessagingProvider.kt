package provider

import android.content.Context

/** The application context the push services work in (bound in Koin). */
class MessagingProvider(val context: Context)
