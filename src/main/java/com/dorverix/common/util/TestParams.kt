/*
 * Immutable tip parameters, a title and a content string, created through a builder. Builder
 * setters return the builder for chaining, and build() copies the current values into a new
 * instance.
 */
package com.dorverix.common.util

/**
 * The private constructor makes Builder.build() the only way to create an instance.
 */
class TestParams private constructor(builder: Builder) {
    internal var tipContent: String
    internal var tipTitle: String

    init {
        tipTitle = builder.tipTitle
        tipContent = builder.tipContent
    }

    class Builder {
        /**
         * A tip that never sets a title gets this default; content defaults to empty.
         */
        internal var tipTitle = "提示"
        internal var tipContent = ""
        fun tipContent(value: String): Builder {
            tipContent = value
            return this
        }

        fun tipTitle(value: String): Builder {
            tipTitle = value
            return this
        }

        fun build(): TestParams {
            return TestParams(this)
        }
    }
}
