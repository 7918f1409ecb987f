/*
 * Gson type token for ArrayList<String>, keeping the String element type for deserialisation.
 */
package app.ui.binding

import java.util.ArrayList

class StringListToken : com.google.gson.reflect.TypeToken<ArrayList<String>>()
