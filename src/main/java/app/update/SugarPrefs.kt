package app.update

import android.content.Context
import android.content.SharedPreferences

class SugarPrefs(context: Context, prefName: String?) {

    private var context: Context? = null
    val prefName = prefName ?: "sugarBean"
    private var prefs: SharedPreferences? = null
    private var editor: SharedPreferences.Editor? = null


    init {
        this.context = context
        prefs = context.getSharedPreferences(this.prefName, Context.MODE_PRIVATE)
        editor = prefs!!.edit()
    }

    fun rebind(context: Context) {
        prefs = context.getSharedPreferences(this.prefName, Context.MODE_PRIVATE)
        editor = prefs!!.edit()
        this.context = context
    }

    /**
     * Put Values
     *
     * @param tag   Mapping Tag/Key to store the values
     * @param value Values Of Any Type that is to be saved
     * @return SugarPrefs object
     */
    fun putValue(tag: String?, value: Any?): SugarPrefs? {
        if (value is Boolean)
            editor!!.putBoolean(tag, value)
        else if (value is Int || value is Byte)
            editor!!.putInt(tag, (value as Number).toInt())
        else if (value is Long)
            editor!!.putLong(tag, value)
        else if (value is Float)
            editor!!.putFloat(tag, value)
        else if (value is String)
            editor!!.putString(tag, value)
        else if (value == null)
            editor!!.putString(tag, "")
        else
            editor!!.putString(tag, value.toString())
        editor!!.commit()
        return this
    }

    /**
     * Clear All Stored Preferences
     *
     * @return SugarPrefs object
     */
    fun clearAll(): SugarPrefs? {
        editor!!.clear()
        editor!!.commit()
        return this
    }

    /**
     * Checks Whether KeyTag is contained in preferences
     *
     * @param keyTag Mapping Tag/Key to store the values
     * @return boolean value
     */
    operator fun contains(keyTag: String?): Boolean {
        return prefs!!.contains(keyTag)
    }

    /**
     * Get All Preferences
     *
     * @return Map object
     */
    val all: Map<String, *>?
        get() = prefs!!.all

    /**
     * Get Boolean Preference
     *
     * @param keyTag  Mapping Tag/Key to store the values
     * @param defaultVal a boolean as default Value
     * @return a boolean value
     */
    fun getBoolean(keyTag: String?, defaultVal: Boolean): Boolean {
        return prefs!!.getBoolean(keyTag, defaultVal)
    }

    /**
     * Get Float Preference
     *
     * @param keyTag  Mapping Tag/Key to store the values
     * @param defaultVal a floating point as default value
     * @return a float value
     */
    fun getFloat(keyTag: String?, defaultVal: Float): Float {
        return prefs!!.getFloat(keyTag, defaultVal)
    }

    /**
     * Get Integer Preference
     *
     * @param keyTag  Mapping Tag/Key to store the values
     * @param defaultVal an integer as default value
     * @return an integer value
     */
    fun getInt(keyTag: String?, defaultVal: Int): Int {
        return prefs!!.getInt(keyTag, defaultVal)
    }

    /**
     * Get Long Preference
     *
     * @param keyTag  Mapping Tag/Key to store the values
     * @param defaultVal  a long value as default value
     * @return a long value
     */
    fun getLong(keyTag: String?, defaultVal: Long): Long {
        return prefs!!.getLong(keyTag, defaultVal)
    }

    /**
     * Get String Preference
     *
     * @param keyTag  Mapping Tag/Key to store the values
     * @param defaultVal a string as default value
     * @return a string value
     */
    fun getString(keyTag: String?, defaultVal: String?): String? {
        return prefs!!.getString(keyTag, defaultVal)
    }
}
