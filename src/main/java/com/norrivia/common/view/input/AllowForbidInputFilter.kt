/*
 * Holds only a nested Type enum for allowing or forbidding input.
 */
package com.norrivia.common.view.input

class AllowForbidInputFilter {

    enum class Type {
        ALLOW, FORBID
    }
}
