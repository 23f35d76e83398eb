/*
 * Formatter that keeps no state; its String constructor ignores the argument.
 */
package formatting

class EmptyFormatter : Formatter {
    constructor(
        string: String,
    )

    constructor()
}
