/*
 * Splits a lesson document into the text of its first title element and the document with every
 * title element removed.
 */
package com.quarorio.cards.presentation.core

import java.util.regex.Pattern

interface LessonParser {

    fun parseLesson(doc: String): Pair<String, String>

    object Base : LessonParser {

        override fun parseLesson(doc: String): Pair<String, String> {

            var pattern = Pattern.compile("(?<=<title>)([\\s\\S]*?)(?=</title>)")
            var matcher = pattern.matcher(doc)
            // The lazy match stops at the first closing tag, and a document without a title yields
            // an empty string.
            val title = if (matcher.find()) matcher.group(0) else ""
            pattern = Pattern.compile("<title>[\\s\\S]*?</title>")
            matcher = pattern.matcher(doc)
            val html = matcher.replaceAll("")
            return Pair(title, html)
        }
    }
}
