package app.lambdas

import app.media.SpillFile
import java.io.RandomAccessFile

/** R8-merged initialiser lambdas; kind 8, the only one used, opens a SpillFile's handle. */
class LazyInit(private val kind: Int, private val spill: SpillFile) : () -> RandomAccessFile {
    override fun invoke() = RandomAccessFile(spill.file, "rw")
}
