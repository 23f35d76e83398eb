/*
 * Formatter holding a list of formatters; the secondary constructor drops its dispatcher argument.
 */
package formatting

import app.splash.ReceiverDispatcher

class ZeroPaddingFormatter(val formatters: List<Formatter>) : Formatter {
    constructor(number: ReceiverDispatcher, zerosToAdd: List<Formatter>) : this(
        zerosToAdd,
    )
}
