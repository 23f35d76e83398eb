/*
 * Nests a four-level password strength enum, ranging from not valid to strong.
 */
package com.norrivia.common.view.input

class NorriviaPasswordInputView {

    enum class PassStrengthType {
        NOT_VALID, WEAK, GOOD, STRONG
    }
}
