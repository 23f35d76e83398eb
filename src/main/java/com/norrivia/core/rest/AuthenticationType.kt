/*
 * The two authentication modes for REST calls: cookie or bearer.
 */
package com.norrivia.core.rest

enum class AuthenticationType {
    COOKIE, BEARER
}
