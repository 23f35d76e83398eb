/*
 * Five constants for an alert's tone, from success to neutral.
 */
package com.norrivia.ds.component.alert

enum class DsAlertType {
    SUCCESS,
    WARNING,
    DANGER,
    INFO,
    NEUTRAL,
}
