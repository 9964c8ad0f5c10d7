// Stand-in for an unknown SDK's holders that SwitchLambda's cases 10 and 11 read (a clearable
// value and a locale reader over a Context), which can't be had: only the members called.
package A1

class b(var e: Any? = null)

class g_2(val a: Any?)
