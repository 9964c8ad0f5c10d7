/*
 * Pulls a number out of a title by keeping only its digit characters and reading them as one Int,
 * falling back to 0.
 */
package com.quarorio.cards.data.providers

import java.util.regex.Pattern

interface QuestionParser {

    fun parseQuestionNumber(title: String): Int

    class Base : QuestionParser {

        override fun parseQuestionNumber(title: String): Int {
            try {
                // Digits are joined wherever they sit: "Question 12" gives "12", but "Q1 of 3"
                // gives "13".
                val str = Pattern.compile("[^0-9]").matcher(title).replaceAll("")
                return str.toInt()
            } catch (e: NumberFormatException) {
                // A title with no digits leaves an empty string, and too many digits overflow Int;
                // both throw NumberFormatException and end here as 0.
                return 0
            }
        }
    }
}
