// Stand-in for the collection whose add a kotlin-reflect internal lambda takes as a reference (the served
// jar keeps that lambda private): elements are kept in order.
package sinks

class ElementCollector(val elements: MutableList<Any> = ArrayList()) {
    fun add(element: Any): Boolean = elements.add(element)
}
