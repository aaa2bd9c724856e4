// Stand-in for LitePal (org.litepal), not served by Maven Central: only the members this app calls.
package org.litepal.crud

import org.litepal.Tables

/** Base of the stored models; their plain fields become the columns of the class's table. */
open class LitePalSupport {
    /** The row's SQLite rowid; 0 until saved or read. */
    @Transient
    internal var baseObjId: Long = 0

    /** Returns false when the row could not be written. */
    fun save(): Boolean = Tables.save(this)
}
