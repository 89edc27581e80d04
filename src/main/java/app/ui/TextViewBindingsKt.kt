/*
 * Sets a TextView's style on the default typeface, since setTypeface gets null.
 */
@file:JvmName("TextViewBindingsKt")

package app.ui

import android.widget.TextView

fun setTypefaceStyle(textView: TextView, style: Int){
    textView.setTypeface(null, style)
}
