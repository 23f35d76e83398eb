/*
 * Push service providers, Firebase and Huawei, mapped to the integer type codes 2 and 3
 * respectively.
 */
package com.norrivia.notifications.model

enum class NotificationServicesType(val typeCode: Int) {
    FIREBASE_SERVICES(2),
    HUAWEI_SERVICES(3)
}
