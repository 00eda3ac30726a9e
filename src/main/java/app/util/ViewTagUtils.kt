package app.util

import android.view.View
import M0.h_2

// Stores the value under a fixed view-tag resource id
fun View.setViewTag(viewTag: h_2) = setTag(2131231513, viewTag)
