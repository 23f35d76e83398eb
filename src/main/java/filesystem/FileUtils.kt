/*
 * Okio FileSystem helpers: one creates an empty file when it is absent, the other empties a
 * directory tree but keeps the top directory itself.
 */
package filesystem

import java.io.FileNotFoundException
import java.io.IOException
import okio.FileSystem
import okio.Path

// Creates the file when it does not exist yet.
fun FileSystem.closeQuietly(file: Path) {
  if (!exists(file)) {
    val closeable = sink(file, false)
    try {
      closeable.close()
    } catch (e: RuntimeException) {
      throw e
    } catch (e: Exception) {
      // Do nothing
    }
  }
}

@Throws(IOException::class)
fun FileSystem.deleteRecursively(file: Path) {
  val sources = try {
    list(file)
  } catch (error: FileNotFoundException) {
    // A missing directory counts as already deleted.
    return
  }
  var firstError: IOException? = null

  // Delete children before their parent.
  sources.forEach { source ->
    try {
      if (metadata(source).isDirectory) {
        deleteRecursively(source)
      }

      delete(source)
    } catch (e: IOException) {
      // Only the first failure is kept, and the loop goes on; that failure is thrown after the
      // loop.
      if (firstError == null) firstError = e
    }
  }

  firstError?.let { error -> throw error }
}
