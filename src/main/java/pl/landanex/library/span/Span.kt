package pl.landanex.library.span

import android.graphics.Paint
import android.graphics.Typeface
import android.text.Layout
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.AbsoluteSizeSpan
import android.text.style.AlignmentSpan
import android.text.style.ForegroundColorSpan
import android.text.style.LineHeightSpan
import android.text.style.MetricAffectingSpan

/**
 * Styled text built from nested spans: span { } makes the whole text, and span(text) { } inside
 * it adds a piece. A piece's own text comes first, then its children in order; its style,
 * alignment and line spacing cover all of that.
 */
class Span : SpannableStringBuilder() {

    private var content: CharSequence = ""
    private var spanStyle: Style? = null
    private var alignment: String? = null
    private var lineSpacing: Int? = null
    private val children = arrayListOf<Span>()

    fun setText(text: CharSequence) {
        content = text
    }

    fun setStyle(style: Style) {
        spanStyle = style
    }

    /**
     * "center" centres the lines, "right" puts them at the end; anything else keeps the start.
     */
    fun setAlignment(alignment: String) {
        this.alignment = alignment
    }

    /**
     * Extra px below each line.
     */
    fun setLineSpacing(spacing: Int) {
        lineSpacing = spacing
    }

    fun span(text: CharSequence, init: Span.() -> Unit): Span {
        val child = Span()
        child.setText(text)
        child.init()
        children.add(child)
        return child
    }

    fun span(init: Span.() -> Unit): Span {
        val child = Span()
        child.init()
        children.add(child)
        return child
    }

    internal fun build(): Span {
        clear()
        clearSpans()
        append(content)
        for (child in children) {
            append(child.build())
        }
        // Zero-length exclusive spans are not allowed, so empty text gets none.
        if (length > 0) {
            spanStyle?.let { style ->
                style.color?.let { setSpan(ForegroundColorSpan(it), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                style.size?.let { setSpan(AbsoluteSizeSpan(it), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
                style.font?.let { setSpan(FontSpan(it), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            }
            alignment?.let {
                val layoutAlignment = when (it) {
                    "center" -> Layout.Alignment.ALIGN_CENTER
                    "right" -> Layout.Alignment.ALIGN_OPPOSITE
                    else -> Layout.Alignment.ALIGN_NORMAL
                }
                setSpan(AlignmentSpan.Standard(layoutAlignment), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            lineSpacing?.let { setSpan(LineSpacingSpan(it), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
        }
        return this
    }

    private class FontSpan(private val typeface: Typeface) : MetricAffectingSpan() {
        override fun updateDrawState(tp: TextPaint) {
            tp.typeface = typeface
        }

        override fun updateMeasureState(tp: TextPaint) {
            tp.typeface = typeface
        }
    }

    private class LineSpacingSpan(private val spacing: Int) : LineHeightSpan {
        override fun chooseHeight(text: CharSequence?, start: Int, end: Int, spanstartv: Int, lineHeight: Int, fm: Paint.FontMetricsInt) {
            fm.descent += spacing
            fm.bottom += spacing
        }
    }
}

/**
 * Text look for a span: colour, font and size in px; unset parts keep the view's own.
 */
class Style {
    internal var color: Int? = null
    internal var font: Typeface? = null
    internal var size: Int? = null

    fun setTextColor(color: Int) {
        this.color = color
    }

    fun setTypeface(typeface: Typeface?) {
        font = typeface
    }

    fun setTextSize(size: Int) {
        this.size = size
    }
}

fun span(init: Span.() -> Unit): Span {
    val root = Span()
    root.init()
    return root.build()
}

fun style(init: Style.() -> Unit): Style {
    val style = Style()
    style.init()
    return style
}
