/*
 * Collects a four-character code in four single-character text boxes inflated from a layout. Each
 * box's text watcher stores its character in codeList and moves focus to the next box. The delete
 * key clears a box and moves focus back one box. When the last box is filled, focus returns to the
 * first box and the joined code is passed to inputCompleteListener.
 */
package com.nornelin.loallout.ui.view

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.AttributeSet
import android.util.Log
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import android.view.KeyEvent
import android.view.LayoutInflater
import com.nornelin.loallout.R

class CodeTextView : RelativeLayout {
    companion object {
        private const val TAG = "CodeTextView"
    }
    /**
     * Reused by the code getter for every read instead of allocating a new builder.
     */
    private val stringBuffer = StringBuffer()
    /**
     * Position of the last box plus one; afterTextChanged treats box count - 1 as the final one,
     * so this must equal the number of entries in textViews.
     */
    internal var count = 4
    /**
     * One slot per box, indexed like textViews; a slot never typed into keeps the zero char, and
     * code still appends it.
     */
    internal val codeList = CharArray(4)
    internal lateinit var textViews: Array<TextView>
    private val attrs: AttributeSet?

    var inputCompleteListener: InputCompleteListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.attrs = attrs
        LayoutInflater.from(context).inflate(R.layout.view_code_text_view, this)
        textViews = arrayOf(
            findViewById(R.id.textCode1),
            findViewById(R.id.textCode2),
            findViewById(R.id.textCode3),
            findViewById(R.id.textCode4),
        )
        setListener()
        // Starts input at the first box and logs whether that box accepted focus.
        Log.d(TAG, "获取焦点： ${textViews[0].requestFocus()}")
    }

    val code: String
        get() {
            // Clearing first keeps repeated reads from piling up, so after typing 1, 2, 3, 4 each
            // read returns "1234" and not "12341234".
            stringBuffer.setLength(0)
            for (code in codeList) {
                stringBuffer.append(code)
            }
            return stringBuffer.toString()
        }

    interface InputCompleteListener {
        fun inputComplete(code: String)
    }

    private fun setListener() {
        for (i in textViews.indices) {
            val view: TextView = textViews[i]
            // The cast means every box in the layout must be an EditText, or the first focus
            // change throws.
            view.setOnFocusChangeListener { v, hasFocus ->
                val text:EditText = v as EditText
                if (hasFocus) {
                    text.setBackgroundResource(R.drawable.background_login_code_fouce)
                } else {
                    text.setBackgroundResource(R.drawable.background_login_code)
                }
            }
            view.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // An emptied box, for example after delete, returns here and leaves its
                    // codeList slot unchanged.
                    if (s == null || s.isEmpty()) return
                    // Typing into a filled box gives two characters, such as "37"; keeping only
                    // "7" calls this watcher again with one character, and that call stores it.
                    if (s.length > 1) {
                        view.text = s[s.length - 1].toString()
                        return
                    }
                    codeList[i] = s[0]
                    clearFocus()
                    if (i != count - 1) {
                        //判断是否是最后一个输入框
                        textViews[i + 1].requestFocus()
                    } else {
                        // Reached only for the last box (i = 3): focus wraps to the first box
                        // before the listener receives the full code.
                        textViews[0].requestFocus()
                        inputCompleteListener?.inputComplete(code)
                    }
                }
            })
            // Only a delete key-down is handled. On the first box it returns false, leaving the
            // key to default handling. On other boxes it clears this box, moves focus to the
            // previous box, and returns true to consume the event.
            view.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    if (i == 0) {
                        return@setOnKeyListener false
                    }
                    val view = v as TextView
                    view.text = ""
                    clearFocus()
                    textViews[i - 1].requestFocus()
                    return@setOnKeyListener true
                }
                return@setOnKeyListener false
            }
        }
    }
}
