/*
 * Abstract holder of a nested three-value State enum: none, valid, error.
 */
package com.norrivia.common.view.input

abstract class BaseNorriviaTextInputView {

    enum class State {
        NONE, VALID, ERROR
    }
}
