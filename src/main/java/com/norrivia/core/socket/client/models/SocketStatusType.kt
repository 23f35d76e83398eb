/*
 * Three constants for a socket's connected, disconnected or error state.
 */
package com.norrivia.core.socket.client.models

enum class SocketStatusType {
    CONNECTED,
    DISCONNECTED,
    ERROR,
}
