/*
 * Mutable holder for a file reference that may be null, empty by default.
 */
package ui

import java.io.File

class FileHolder(var file: File? = null)
