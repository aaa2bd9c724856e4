// Stand-in for LitePal (org.litepal), not served by Maven Central: only the members this app calls.
// Works on SQLite through SQLiteOpenHelper. Each model class gets a table of its own, made from its
// fields the first time the class is used, so no litepal.xml is needed.
package org.litepal

import android.content.ContentValues
import android.content.Context
import android.database.Cursor
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper
import org.litepal.crud.LitePalSupport
import java.lang.reflect.Field
import java.lang.reflect.Modifier

object LitePal {

    /** Must run once, in the Application's onCreate, before any other call. */
    @JvmStatic
    fun initialize(context: Context) {
        Tables.open(context.applicationContext)
    }

    @JvmStatic
    fun <T> findAll(modelClass: Class<T>): List<T> = FluentQuery().find(modelClass)

    /** conditions[0] is a where clause with '?' placeholders, the rest are its arguments. */
    @JvmStatic
    fun deleteAll(modelClass: Class<*>, vararg conditions: String?): Int {
        val db = Tables.ensure(modelClass)
        return db.delete(Tables.name(modelClass), conditions.firstOrNull(), conditions.drop(1).toTypedArray())
    }

    @JvmStatic
    fun order(column: String): FluentQuery = FluentQuery().order(column)
}

class FluentQuery internal constructor() {
    private var orderBy: String? = null
    private var limit: String? = null

    fun order(column: String): FluentQuery = apply { orderBy = column }

    fun limit(value: Int): FluentQuery = apply { limit = value.toString() }

    fun <T> find(modelClass: Class<T>): List<T> {
        val db = Tables.ensure(modelClass)
        val fields = Tables.fields(modelClass)
        val columns = arrayOf("rowid") + fields.map { "\"${it.name}\"" }
        val constructor = modelClass.getDeclaredConstructor().apply { isAccessible = true }
        val result = ArrayList<T>()
        db.query(Tables.name(modelClass), columns, null, null, null, null, orderBy, limit).use { c ->
            while (c.moveToNext()) {
                val model = constructor.newInstance()
                fields.forEachIndexed { i, f -> if (!c.isNull(i + 1)) f.set(model, Tables.read(c, i + 1, f.type)) }
                (model as? LitePalSupport)?.baseObjId = c.getLong(0)
                result.add(model)
            }
        }
        return result
    }
}

/** The database and the field-to-column mapping; the rows' ids are SQLite's own rowid. */
internal object Tables {
    private var helper: SQLiteOpenHelper? = null
    private val made = HashSet<Class<*>>()

    fun open(context: Context) {
        if (helper == null) helper = object : SQLiteOpenHelper(context, "litepal.db", null, 1) {
            override fun onCreate(db: SQLiteDatabase) {}
            override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {}
        }
    }

    fun name(modelClass: Class<*>): String = modelClass.simpleName

    /** The stored fields: plain fields of supported types, up to (not including) LitePalSupport. */
    fun fields(modelClass: Class<*>): List<Field> {
        val list = ArrayList<Field>()
        var c: Class<*>? = modelClass
        while (c != null && c != LitePalSupport::class.java && c != Any::class.java) {
            c.declaredFields.filter {
                !Modifier.isStatic(it.modifiers) && !Modifier.isTransient(it.modifiers) && !it.isSynthetic &&
                    type(it.type) != null
            }.forEach { it.isAccessible = true; list.add(it) }
            c = c.superclass
        }
        return list
    }

    private fun type(t: Class<*>): String? = when (t) {
        String::class.java -> "TEXT"
        Int::class.javaPrimitiveType, Int::class.javaObjectType, Long::class.javaPrimitiveType, Long::class.javaObjectType,
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> "INTEGER"
        Double::class.javaPrimitiveType, Double::class.javaObjectType, Float::class.javaPrimitiveType, Float::class.javaObjectType -> "REAL"
        else -> null
    }

    /** Creates the table on first use and adds columns for fields added since it was made. */
    @Synchronized
    fun ensure(modelClass: Class<*>): SQLiteDatabase {
        val db = (helper ?: error("LitePal.initialize(context) was not called")).writableDatabase
        if (made.add(modelClass)) {
            val fields = fields(modelClass)
            val table = name(modelClass)
            // every table has its id column, so a model without fields of its own still gets a table
            db.execSQL("CREATE TABLE IF NOT EXISTS \"$table\" (\"id\" INTEGER PRIMARY KEY" +
                fields.filter { it.name != "id" }.joinToString("") { ", \"${it.name}\" ${type(it.type)}" } + ")")
            val present = HashSet<String>()
            db.rawQuery("PRAGMA table_info(\"$table\")", null).use { while (it.moveToNext()) present.add(it.getString(1)) }
            fields.filter { it.name !in present }
                .forEach { db.execSQL("ALTER TABLE \"$table\" ADD COLUMN \"${it.name}\" ${type(it.type)}") }
        }
        return db
    }

    fun read(c: Cursor, i: Int, t: Class<*>): Any = when (t) {
        String::class.java -> c.getString(i)
        Int::class.javaPrimitiveType, Int::class.javaObjectType -> c.getInt(i)
        Long::class.javaPrimitiveType, Long::class.javaObjectType -> c.getLong(i)
        Boolean::class.javaPrimitiveType, Boolean::class.javaObjectType -> c.getInt(i) != 0
        Double::class.javaPrimitiveType, Double::class.javaObjectType -> c.getDouble(i)
        else -> c.getFloat(i)
    }

    /** Inserts a new row, or updates the row the model was read from or saved to before. */
    fun save(model: LitePalSupport): Boolean = try {
        val db = ensure(model.javaClass)
        val values = ContentValues()
        for (f in fields(model.javaClass)) {
            val key = "\"${f.name}\""
            when (val v = f.get(model)) {
                null -> values.putNull(key)
                is Boolean -> values.put(key, if (v) 1 else 0)
                is Double, is Float -> values.put(key, (v as Number).toDouble())
                is Number -> values.put(key, v.toLong())
                else -> values.put(key, v.toString())
            }
        }
        if (model.baseObjId > 0) {
            db.update(name(model.javaClass), values, "rowid = ?", arrayOf(model.baseObjId.toString())) > 0
        } else {
            model.baseObjId = db.insert(name(model.javaClass), "id", values)
            model.baseObjId > 0
        }
    } catch (e: Exception) {
        false
    }
}
