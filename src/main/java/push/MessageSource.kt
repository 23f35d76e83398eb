package push

/** Where a push message came from: a push notification, or the inbox. */
enum class MessageSource { PUSH, INBOX }
