package app.core

import android.content.Context

/** Holds the context the bank-pay SDK's factories build their stores and services from. */
class ContextHolder(@JvmField val context: Context)
