package app.ui.binding

import java.util.ArrayList

/**
 * The subclass fixes the type argument, so ArrayList<String> stays in its generic supertype.
 */
class StringListToken : ec.a_2<ArrayList<String>>()
