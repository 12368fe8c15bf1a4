package com.pelnenix.uicomponents.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.StringRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.pelnenix.uicomponents.R

/**
 * TypedValue.applyDimension will retrieves the raw size of the whatever value you set in the ‘value’ param.
 */
fun Context.dpToPx(dp: Float): Float {
  return TypedValue.applyDimension(
    TypedValue.COMPLEX_UNIT_DIP,
    dp,
    resources.displayMetrics
  )
}

fun getGeneralErrorView(context: Context, root: ViewGroup?, firstLineText: Int, secondLineText: Int): View {
  // With a non-null root, inflate attaches the layout and returns root itself, so the lookups
  // below search all of root.
  val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.error_network, root)
  val errorImage = view.findViewById<ImageView>(R.id.error_robo)
  errorImage.setImageResource(R.drawable.default_error_robot)
  val errorTitle = view.findViewById<TextView>(R.id.error_1st_line)
  val errorSubTitle = view.findViewById<TextView>(R.id.error_2nd_line)
  errorTitle.setText(firstLineText)
  errorSubTitle.setText(secondLineText)
  return view
}

/**
 * Uses the same layout as getGeneralErrorView; only the robot drawable differs.
 */
fun getNetworkErrorView(
  context: Context,
  parent: ViewGroup?,
  firstLineText: Int,
  secondLineText: Int
): View {
  val view = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(R.layout.error_network, parent)
  val errorImage = view.findViewById<ImageView>(R.id.error_robo)
  errorImage.setImageResource(R.drawable.no_connection_error_robot)
  val errorTitle = view.findViewById<TextView>(R.id.error_1st_line)
  val errorSubTitle = view.findViewById<TextView>(R.id.error_2nd_line)
  errorTitle.setText(firstLineText)
  errorSubTitle.setText(secondLineText)
  return view
}

/**
 * Set image according to obj.
 * If obj is null or 0 will set image view to GONE
 *
 * @param o Object can be drawableRes, drawable, url or uri.
 * @param glideInterceptor Interceptor for glide request. By default return same request.
 */
fun ImageView.setImageOrGone(
  o: Any?,
  glideInterceptor: (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> = { it }
) {
  // 0 hides the view, then still reaches the Int branch, which clears the image.
  if (o == null || o == 0) {
    visibility = View.GONE
  }
  // The Int, Drawable and Uri branches make the view visible, except for 0.
  when (o) {
    is Int -> {
      setImageResource(o)
      if (o != 0) visibility = View.VISIBLE
    }
    is Drawable -> {
      setImageDrawable(o)
      visibility = View.VISIBLE
    }
    is Uri -> {
      val builder = Glide.with(context).load(o)
      glideInterceptor(builder)
        .into(this)
      visibility = View.VISIBLE
    }
    is String -> {
      // Glide loads asynchronously, so the view becomes visible before the image arrives.
      visibility = if (o.isEmpty()) {
        View.GONE
      } else {
        Glide.with(context)
          .load(o)
          .run(glideInterceptor)
          .into(this)
        View.VISIBLE
      }
    }
    else -> visibility = View.GONE
  }
}

/**
 * Set text to TextView if string param is empty, [TextView] will be GONE.
 * If string param is not empty, [TextView] will be VISIBLE.
 *
 * @param str [CharSequence][CharSequence] string.
 */
fun TextView.setTextOrGone(str: CharSequence?) {
  // Hiding leaves the previous text in place.
  if (str.isNullOrEmpty()) {
    visibility = View.GONE
  } else {
    text = str
    visibility = View.VISIBLE
  }
}

fun View.setVisibleOrGone(visible: Boolean?) {
  visibility = if (visible == true) View.VISIBLE else View.GONE
}

fun Context.dpToPx(dp: Int): Float {
  return dpToPx(dp.toFloat())
}

/**
 * Truncates: at density 2.625, 10dp is 26.25 px and is returned as 26.
 */
fun dpToPx(sizeInDip: Float, context: Context): Int {
  return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, sizeInDip, context.resources.displayMetrics).toInt()
}

@JvmName("intDpToPx")
fun Int.dpToPx(context: Context): Int = dpToPx(toFloat(), context)

@JvmName("floatDpToPx")
fun Float.dpToPx(context: Context): Int = dpToPx(this, context)

fun TextView.setTextOrGone(@StringRes resId: Int?) {
  // Null or -1 counts as no text and hides the view.
  val str = if (resId == null || resId == -1) {
    ""
  } else {
    context.getString(resId)
  }
  setTextOrGone(str)
}
