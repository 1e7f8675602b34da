/*
 * Checks that createParentDir returns a plain File for a name with no parent directory.
 */
package com.qb.track.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import java.io.File

class FileUtilsTest {
    @Test
    fun aBareFileNameHasNoParentToCreate() {
        assertEquals(File("notes.txt"), FileUtils.createParentDir("notes.txt"))
    }
}
