/*
 * Mutable holder for a File reference, null until a caller assigns one.
 */
package com.dorverix.common.util

import java.io.File

internal class OutputFileTaker(
    var file: File? = null
)
