// Library code that the build merged into PrefsUtil (OkHttp's header checks, Compose's gesture,
// saveable-state and semantics helpers, an HTTP request factory and a flag holder). It is kept
// here, out of the build: the real libraries serve it, and the app calls none of it.
// Formerly: abstract class PrefsUtil : ActivityCallbacks { override fun onAttached() {}; override fun onDetached() {} }
// and these members of PrefsUtil's companion object:
    fun isEnabled(): Boolean {
        return PrefsConfig.enabled
    }


    /**
     * An odd count throws. Each name and value is trimmed on a clone, so the caller's array is
     * left unchanged. For example, ("Accept", " text/html ") stores "text/html".
     */
    fun headersOf(vararg namesAndValues: String): Headers {
        if (namesAndValues.size % 2 != 0) {
            throw IllegalArgumentException("Expected alternating header names and values")
        }
        @Suppress("UNCHECKED_CAST")
        val trimmed = namesAndValues.clone() as Array<String>
        for (i in trimmed.indices) {
            if (trimmed[i] == null) {
                throw IllegalArgumentException("Headers cannot be null")
            }
            trimmed[i] = trimmed[i].trim()
        }
        for (i in trimmed.indices step 2) {
            val name = trimmed[i]
            val value = trimmed[i + 1]
            checkName(name)
            checkValue(value, name)
        }
        return Headers(trimmed)
    }


    fun createHttpRequest(
        body: RequestBody,
        config: RequestConfig,
        name: String?,
        options: RequestOptions?,
        defaultsMask: Int
    ): HttpRequest {
        // Bit 0x4 drops the name and bit 0x8 drops the options, each to null.
        val requestName = if ((defaultsMask and 4) != 0) null else name
        val requestOptions = if ((defaultsMask and 8) != 0) null else options
        return HttpRequest(body, config, requestName, requestOptions, null)
    }


    /**
     * EmptyValue and unrecognised node types contribute nothing. List elements and group items are
     * cast, so an element of another type throws ClassCastException.
     */
    fun collectValues(collector: ValueCollector, node: ValueNode) {
        if (node is ValueLeaf) {
            collector.add(node.value)
        } else if (node is ValueList) {
            for (element in node.elements) {
                collectValues(collector, element as ElementValue)
            }
        } else if (node !is EmptyValue) {
            if (node is WrappedValue) {
                collectValues(collector, node.inner)
            } else if (node is ValueGroup) {
                collectValues(collector, node.head)
                for (item in node.items) {
                    collectValues(collector, item as ValueNode)
                }
            } else if (node is ValueWrapper) {
                collectValues(collector, node.wrapped)
            }
        }
    }


    // Sums the absolute x and y steps between consecutive points and compares the totals
    fun isMostlyHorizontal(points: ArrayList<*>): Boolean {
        // With fewer than two points there are no steps, and the result is true.
        if (points.size < 2) {
            return true
        }
        val deltas: List<Duration>
        if (points.size != 0 && points.size != 1) {
            val result = ArrayList<Duration>()
            deltas = result
            var previous = points[0]
            for (i in 1..points.lastIndex) {
                val current = points[i]
                val currentPoint = current as LocationPoint
                val previousPoint = previous as LocationPoint
                val packed = DistanceUtils.pack(
                    Math.abs(
                        Duration.getX(previousPoint.getPosition().getPackedValue())
                                - Duration.getX(currentPoint.getPosition().getPackedValue())
                    ),
                    Math.abs(
                        Duration.getY(previousPoint.getPosition().getPackedValue())
                                - Duration.getY(currentPoint.getPosition().getPackedValue())
                    )
                )
                result.add(Duration(packed))
                previous = current
            }
        } else {
            deltas = emptyList()
        }
        val total: Long
        if (deltas.size == 1) {
            total = deltas.first().packedValue
        } else {
            if (deltas.isEmpty()) {
                throw UnsupportedOperationException("Empty collection can't be reduced.")
            }
            var accumulator = deltas.first()
            for (i in 1..deltas.lastIndex) {
                accumulator = Duration(Duration.combine(accumulator.packedValue, deltas[i].packedValue))
            }
            total = accumulator.packedValue
        }
        // A tie between the totals returns false.
        return Duration.getY(total) < Duration.getX(total)
    }


    /**
     * Names must be non-empty, and each char must lie between '!' (0x21) and '~' (0x7E). Spaces
     * and control chars are rejected.
     */
    fun checkName(name: String) {
        if (name.length <= 0) {
            throw IllegalArgumentException("name is empty")
        }
        for (i in name.indices) {
            val c = name[i]
            if ('!' > c || c >= '\u007f') {
                throw IllegalArgumentException(
                    HeaderUtils.format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                )
            }
        }
    }

    /**
     * A value may be empty and may contain tab and chars from 0x20 to 0x7E. For sensitive headers,
     * the value is left out of the error message.
     */
    fun checkValue(value: String, name: String) {
        for (i in value.indices) {
            val c = value[i]
            if (c != '\t' && (' ' > c || c >= '\u007f')) {
                throw IllegalArgumentException(
                    HeaderUtils.format("Unexpected char %#04x at %d in %s value", c.code, i, name)
                            + (if (HeaderUtils.isSensitiveHeader(name)) "" else ": " + value)
                )
            }
        }
    }


    fun getCannotBeSavedMessage(value: Any?): String {
        return value.toString() + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
    }

